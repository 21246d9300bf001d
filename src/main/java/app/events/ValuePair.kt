package app.events

/**
 * Two values compared by CellBindingLambda case 26 (first > second). Guess: two Ints, a kotlin Pair;
 * nothing in this version builds case 26, so the pair's element type is read from the comparison alone.
 */
typealias ValuePair = Pair<Int, Int>
