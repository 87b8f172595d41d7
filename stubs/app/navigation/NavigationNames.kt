// Stand-in names for Navigation's NavHostController and NavBackStackEntry as ConnectionUtilKt reads them: m4.t_2 and m4.g under readable names.
package app.navigation

typealias NavigationHost = m4.t_2
typealias ConnectionStateValue = m4.g
