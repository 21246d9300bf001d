// appcompat's MenuPresenter.Callback under its R8 name: b(menu, allMenusAreClosing) is onCloseMenu and d(subMenu) is
// onOpenSubMenu.
package n;

public interface w_2 {
  void b(l_2 menu, boolean allMenusAreClosing);

  boolean d(l_2 subMenu);
}
