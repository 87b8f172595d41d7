package app.auth3

/**
 * What the session view model shows: still loading, signed out, only an offline entitlement, or
 * one of the states with data (SignedInState, ManagementOnlyState, RecoveryRequiredState,
 * AuthErrorState).
 */
interface UiState {
    object Loading : UiState {
        override fun toString(): String = "Loading"
    }

    object SignedOut : UiState {
        override fun toString(): String = "SignedOut"
    }

    object OfflineEntitlementOnly : UiState {
        override fun toString(): String = "OfflineEntitlementOnly"
    }
}
