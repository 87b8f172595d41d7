/*
 * Runs one of two variants of a device-summary refresh as a resumable coroutine body, driving a
 * set of LiveData holders around a single call to AccountScreens.loadDeviceSummary. The body sets
 * the loading flag, starts the load with itself as the continuation, and either returns the
 * suspension marker or carries on with the outcome. If it suspends, the body runs again from state
 * 1 when the load resumes it. Any failure other than cancellation is turned into an error resource
 * and a success flag. The loading flag is then cleared. Variant 1 also clears the error holder
 * after a load that did not throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NAMED_ARGUMENTS_NOT_ALLOWED")
package app.account.ui

import androidx.lifecycle.h0_2
import app.account.CoroutineUtils
import app.auth3.DeviceAuthClient
import app.auth3.ManagementSession
import app.auth3.SessionStore
import app.coroutines.CoroutineScope2
import app.provisioning.HttpException
import app.state.MutableLiveData
import app.state.SessionHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.concurrent.CancellationException

/**
 * caseId picks the variant, and create keeps it, so one class serves both bodies with the same
 * captured holders and services.
 */
class RefreshSuspendLambda(
    private val loading: MutableLiveData<Boolean>,
    private val force: Boolean,
    private val source: DeviceAuthClient,
    private val cache: SessionStore,
    private val api: ManagementSession,
    private val progress: MutableLiveData<Any?>,
    private val error: MutableLiveData<Int?>,
    private val errorMessage: MutableLiveData<Any?>,
    private val scope: SessionHandle,
    private val success: MutableLiveData<Boolean>,
    private val retryCount: MutableLiveData<Any?>,
    completion: Continuation<Any?>?,
    private val caseId: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 means the load has not been started yet, and 1 means it has and this pass is
     * a resumption; any other value is rejected in invokeSuspend.
     */
    private var state = 0

    /**
     * Each invocation builds a fresh instance through create, so state always starts at 0 and
     * separate runs never share progress.
     */
    override fun invoke(p1: CoroutineScope2, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as RefreshSuspendLambda).invokeSuspend(Unit)

    /**
     * Copies every captured field into the new instance and keeps only the new completion, so both
     * variants stay bound to the same holders.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseId) {
            0 -> RefreshSuspendLambda(
                loading, force, source, cache, api, progress, error, errorMessage, scope, success, retryCount,
                completion as Continuation<Any?>, 0
            )

            else -> RefreshSuspendLambda(
                loading, force, source, cache, api, progress, error, errorMessage, scope, success, retryCount,
                completion as Continuation<Any?>, 1
            )
        }

    /**
     * Called first with Unit, then again with the load's outcome if the load suspended. The return
     * value is either the suspension marker or Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Set only on the first pass; a resumption leaves the flag as it already
                        // is.
                        loading.setValue(true)
                    }

                    1 -> Unit

                    else -> {
                        h0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Loading stays on while the call is suspended
                var suspended = false
                try {
                    if (state == 0) {
                        state = 1
                        // Passing this as the completion means a suspended load later re-enters
                        // invokeSuspend with state 1.
                        val r = AccountScreens.loadDeviceSummary(
                            force = force,
                            source = source,
                            cache = cache,
                            api = api,
                            progress = progress,
                            errorRes = error,
                            errorMessage = errorMessage,
                            scope = scope,
                            success = success,
                            retryCountKey = retryCount,
                            completion = this,
                        )
                        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            suspended = true
                            return r
                        }
                    } else {
                        // On resumption a failed load arrives wrapped in result; this rethrows it
                        // so the catch clauses below handle it just like a direct throw.
                        CoroutineUtils.throwOnFailure(result)
                    }
                } catch (cancellation: CancellationException) {
                    // Rethrown so that cancelling the refresh is not reported to the UI as an
                    // error.
                    throw cancellation
                } catch (exception: Exception) {
                    // The free-form message is cleared so that only the resource from
                    // errorMessageRes describes the failure.
                    errorMessage.setValue(null)
                    error.setValue(AccountScreens.errorMessageRes(exception))
                    // An HttpException with code 401, 403 or 404 sets success to false. Any other
                    // exception, such as an HttpException with code 500 or an IOException, sets it
                    // to true.
                    success.setValue(exception !is HttpException || exception.code !in listOf(401, 403, 404))
                } finally {
                    // The finally block also runs on the suspended return above, so the flag keeps
                    // loading on until the resumed pass ends.
                    if (!suspended) loading.setValue(false)
                }
                // Reached after a completed load and after a handled failure alike; only
                // cancellation escapes this body.
                return Unit
            }

            else -> {
                // Same sequence as variant 0, apart from the error reset after a load that does
                // not throw.
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        loading.setValue(true)
                    }

                    1 -> Unit

                    else -> {
                        h0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Loading stays on while the call is suspended
                var suspended = false
                try {
                    if (state == 0) {
                        state = 1
                        val r = AccountScreens.loadDeviceSummary(
                            force = force,
                            source = source,
                            cache = cache,
                            api = api,
                            progress = progress,
                            errorRes = error,
                            errorMessage = errorMessage,
                            scope = scope,
                            success = success,
                            retryCountKey = retryCount,
                            completion = this,
                        )
                        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            suspended = true
                            return r
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    // Only reached when the load finished without throwing, so a stale error is
                    // cleared only on success; variant 0 leaves it in place.
                    error.setValue(null)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (exception: Exception) {
                    errorMessage.setValue(null)
                    error.setValue(AccountScreens.errorMessageRes(exception))
                    success.setValue(exception !is HttpException || exception.code !in listOf(401, 403, 404))
                } finally {
                    if (!suspended) loading.setValue(false)
                }
                return Unit
            }
        }
    }
}
