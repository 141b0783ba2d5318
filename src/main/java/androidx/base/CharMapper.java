package androidx.base;

/** Maps each character of one string to the character at the same place in another; others stay. */
public class CharMapper {

    private final String from;

    private final String to;

    public CharMapper(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public char map(char c) {
        int index = from.indexOf(c);
        return index < 0 ? c : to.charAt(index);
    }
}
