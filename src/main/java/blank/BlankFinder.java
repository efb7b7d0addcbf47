package blank;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;

/**
 * The first value of a sequence of blank matches: the first blank of the input from startIndex on.
 */
public final class BlankFinder implements Function0<MatchResult> {
    public final BlankHelper helper;
    public final String input;
    public final int startIndex;

    public BlankFinder(BlankHelper helper, String input, int startIndex) {
        this.helper = helper;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public final MatchResult invoke() {
        return helper.find(input, startIndex);
    }
}
