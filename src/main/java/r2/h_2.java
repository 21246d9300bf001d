// paging's DataSource.Factory under its R8 name: the page-mapping factory (DataSource.Factory.mapByPage)
// that app.birthdays.coroutines.ProfileSearchCoroutine builds, with DataSource.Factory.map as b.
package r2;

import androidx.paging.DataSource;

import kotlin.jvm.functions.Function1;

public class h_2 extends DataSource.Factory {
  private final DataSource.Factory factory;

  /** source.mapByPage(function): the function maps each loaded page (a List) as a whole. */
  public h_2(DataSource.Factory source, Function1 function) {
    this.factory = source.mapByPage(page -> function.invoke(page));
  }

  @Override
  public DataSource create() {
    return factory.create();
  }

  /** DataSource.Factory.map: the function maps each item. */
  public DataSource.Factory b(Function1 function) {
    return map(item -> function.invoke(item));
  }
}
