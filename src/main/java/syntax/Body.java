package syntax;

import blocks.BaseBlock;

/** The body of a function definition (PollType.body). */
public interface Body extends BaseBlock {
}
