package blank;

/**
 * How a blank is marked in a gap-filling sentence: its number between underscores, as in _0_ or _1_.
 */
public enum BlankPattern {
    DEFAULT("_\\d+_");

    public final String pattern;

    BlankPattern(String pattern) {
        this.pattern = pattern;
    }
}
