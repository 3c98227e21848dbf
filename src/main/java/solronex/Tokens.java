package solronex;

public final class Tokens {
    public static final Token INSTANCE = new Token() {
    };
}
