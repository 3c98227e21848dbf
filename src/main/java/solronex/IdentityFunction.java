package solronex;

public final class IdentityFunction implements Mapper {
    public static final Mapper INSTANCE = new IdentityFunction();

    @Override
    public final Object apply(Object item) {
        DisplayText displayText = (DisplayText) item;
        Token token = Tokens.INSTANCE;
        return displayText;
    }
}
