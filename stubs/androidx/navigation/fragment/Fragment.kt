// Stand-in for navigation-fragment-ktx's findNavController: the NavController of this fragment's host.
package androidx.navigation.fragment

fun androidx.fragment.app.Fragment.findNavController(): androidx.navigation.NavController =
    NavHostFragment.findNavController(this)
