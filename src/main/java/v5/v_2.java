// A library's single-method interface that R8 merged into app.detail.SwitchingInsetsHandler beside
// OnApplyWindowInsetsListener, ComponentFactory, DoubleFunction and Easing. GUESS: which library
// interface it is can't be read off the tree (no other file names it), so it declares nothing and
// nothing calls through it.
package v5;

public interface v_2 {
}
