// The language setting's store under the name c6.f_2 the restored code uses: app.cache.LanguageTagStore (`a` its context).
package c6

typealias f_2 = app.cache.LanguageTagStore
