package solronex;

public interface Token {
}
