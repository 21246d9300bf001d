package syntax;

import blocks.BaseBlock;

/** The parameter list of a function definition (PollType.params). */
public interface Params extends BaseBlock {
}
