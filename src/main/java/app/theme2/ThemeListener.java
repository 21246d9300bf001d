/*
 * Two-method listener: clear takes no input, and setLoading passes a loading flag to the
 * implementer.
 */
package app.theme2;

public interface ThemeListener {
   void clear();

   void setLoading(boolean loading);
}
