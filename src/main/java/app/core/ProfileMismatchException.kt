package app.core

/** A provisioned connect whose session profile is not the one the request was made for. */
class ProfileMismatchException(val reason: Int) : IllegalStateException("Provisioned profile mismatch ($reason)")
