// androidx.fragment.app.Fragment under its R8 name.
package androidx.fragment.app

typealias b_2 = Fragment
