/*
 * Declares an interface whose methods take a Context, Window, LayoutInflater, ViewGroup or
 * DialogLayout together with the dialog type d; onDismiss returns a boolean.
 */
package f.b.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface a {

  void a(DialogLayout layout, int value, float amount);

  DialogLayout b(ViewGroup root);

  ViewGroup c(Context context, Window window, LayoutInflater layoutInflater, d dialog);

  void d(d dialog);

  int e(boolean flag);

  void f(Context context, Window window, DialogLayout layout, Integer width);

  void g(d dialog);

  boolean onDismiss();
}
