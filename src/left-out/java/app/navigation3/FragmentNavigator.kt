/*
 * Routes navigation for each entry in a request: if the destination is a FragmentRecord whose tag
 * the delegate handles, the delegate navigates it, and otherwise it goes through the superclass
 * navigation. Both overridden factory methods, m_4 and a, return a new FragmentRecord bound to
 * this navigator.
 */
package app.navigation3

import app.egl.NavigationDelegate

import android.content.Context

import androidx.fragment.app.e_2

import l2.A_2
import l2.J_2
import l2.j
import l2.u_2

import q2.f_2
import q2.g_2

@J_2("fragment")
class FragmentNavigator(context: Context, fragmentManager: e_2, containerId: Int, val delegate: NavigationDelegate): f_2(context,
    fragmentManager, containerId)
{
    override fun m_4(): g_2 = FragmentRecord(this);

    override fun a(): u_2 = FragmentRecord(this);


    /**
     * Entries are handled one at a time, so a single list can mix delegate-handled and default
     * entries. The superclass gets one single-element list per unclaimed entry, with the same
     * options and extras.
     */
    override fun d(entries: List<j>, navOptions: A_2?, navigatorExtras: n2.c_2?)
    {
        for (entry in entries)
        {
            // destinations whose tag the delegate claims are navigated by the delegate
            val destination = entry.m;
            val extras = navigatorExtras as? n2.c_2;
            if (destination is FragmentRecord)
            {
                val tag = destination.tag;
                // A FragmentRecord with a null tag falls through to the superclass.
                if (tag!=null)
                {
                    if (delegate.handles(tag))
                    {
                        delegate.navigate(entry, extras, tag);
                        continue;
                    }
                }
            }
            // everything else goes through the default fragment navigation
            super.d(listOf(entry), navOptions, navigatorExtras);
        }
    }


}
