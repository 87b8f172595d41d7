// Stand-in for DataStore's WriteScope (the readable name storage.WriteScope the restored code uses): the real interface.
package storage

typealias WriteScope<T> = androidx.datastore.core.WriteScope<T>
