package app.auth.session

import com.pulseflow.vpn.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 9's delete-account dialog (ScreenActionCoroutine case 1): what each outcome of the call does. */
class DeleteAccountDialogTest {
    private fun state(value: Any?) = r0.d_2.L(value, r0.n0_2.i) as r0.s0_2<Any?>

    @Test
    fun outcomeDecidesDialogAndError() = runBlocking {
        val expected = mapOf(
            t5.m0.DELETED to null,
            t5.m0.WRONG_PASSWORD to R.string.delete_account_error_wrong_password,
            t5.m0.RATE_LIMITED to R.string.delete_account_error_rate_limited,
            t5.m0.NETWORK_ERROR to R.string.delete_account_error_network,
            t5.m0.FAILED to R.string.delete_account_error_generic,
        )
        for ((outcome, error) in expected) {
            val loading = state(false)
            val errorMessage = state(R.string.delete_account_error_generic)
            val dialog = state(true)
            var sentPassword: String? = null
            var deleted = 0
            val call: suspend (String) -> t5.m0 = { sentPassword = it; outcome }
            val task = ScreenActionCoroutine(call, { deleted++ }, loading, errorMessage, state("secret"), dialog)
            task.invoke(this)
            assertEquals("secret", sentPassword)
            assertEquals(false, loading.value)
            assertEquals(error, errorMessage.value)
            // Only a deletion closes the dialog and reports back.
            assertEquals(outcome != t5.m0.DELETED, dialog.value)
            assertEquals(if (outcome == t5.m0.DELETED) 1 else 0, deleted)
        }
    }
}
