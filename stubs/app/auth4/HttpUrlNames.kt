// Stand-in for okhttp3.HttpUrl's obfuscated accessor b() (encodedPath, as t8.r_2.b gives it), called on the real HttpUrl.
package app.auth4

fun okhttp3.HttpUrl.b(): String = encodedPath
