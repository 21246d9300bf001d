// R8's string-concatenation helper under an invented name (a Kotlin string template of three parts).
package app.text;

public final class StringConcat {
  private StringConcat() {}

  public static String concat(String first, String second, String third) {
    return first + second + third;
  }
}
