package blank;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Finds and replaces the blank marks of a gap-filling sentence.
 */
public final class BlankHelper {
    public final Regex regex = new Regex(BlankPattern.DEFAULT.pattern);

    // Every blank mark of the sentence becomes s.
    public final String replace(String sentence, String s) {
        return regex.replace(sentence, s);
    }

    public final String replaceBlank(String sentence, String s) {
        return replace(sentence, s);
    }

    // The first blank mark at or after startIndex, or null.
    public final MatchResult find(String input, int startIndex) {
        return regex.find(input, startIndex);
    }
}
