/*
 * Implements a single Supplier whose get() runs one of 25 numbered actions, or a default one,
 * picked by kind. Each action casts the receiver held by the superclass to the type that action
 * needs, so a receiver of the wrong type makes the cast throw ClassCastException. Most actions
 * call a view model, service, view or store method and return Unit.INSTANCE. Kinds 0, 9 and 11 and
 * the default return a value, and some paths return null. Kind 12 is by far the longest: it drains
 * a focus transaction in three passes over its grouped node sets and then commits the traversal.
 */
package app.auth;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import capture.ContentCaptureHelper;
import capture.ViewHelper;
import app.auth3.ChallengeState;
import app.ui.util.Closeables;
import checks.ResourceHandle;
import collections.FileList;
import com.example.commercial_vpn.updates.UpdateIdle;
import com.example.commercial_vpn.updates.UpdateViewModel;
import com.example.commercial_vpn.vpn.AwgEngineService;
import com.example.commercial_vpn.vpn.AwgTaskRemovalTask;
import com.example.commercial_vpn.vpn.WorkRequestHelper;
import com.pulseflow.vpn.R;
import connection.ConnectionHolder;
import control.Reloadable;
import coroutine.CoroutineDispatch;
import database.DatabaseState;
import app.async.MutableStateFlow;
import focus.FocusEventNode;
import focus.FocusPropertiesNode;
import focus.FocusState;
import focus.FocusTargetNode;
import focus.FocusTransaction;
import focus.FocusTraversal;
import functions.FunctionReferenceImpl;
import functions.Intrinsics;
import iterators.ListIteratorImpl;
import lambdas.Supplier;
import lang.Unit;
import app.auth4.ListUtils;
import app.auth2.AccountRestoreBlock;
import app.auth2.AuthMethodsRetryBlock;
import app.auth2.AuthScreens;
import app.auth2.EmailAuthStage;
import app.auth2.EmailAuthUiState;
import app.auth2.LoginViewModel;
import app.auth2.SessionRequestBlock;
import modifier.ModifierNode;
import nodes.ContainerNode;
import nodes.NodeUtils;
import platform.FocusHostView;
import provisioning.NewSessionContinuation;
import provisioning.ProvisioningDispatch;
import provisioning.ProvisioningStore;
import scope.CoroutineScope;
import session.ContentCaptureWrapper;
import sets.NodeSet;
import tasks.TaskQueue;
import text.StringUtils;
import app.collection.iter.NodeList;
import work.WorkCallback;
import work.WorkScheduler;
import app.worker.RequestPriority;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Function reference that dispatches to one of several targets selected by {@link #kind}.
 */
public final class DispatchLambda extends FunctionReferenceImpl
        implements Supplier {

    /**
     * Selects which target this reference invokes.
     */
    public final int kind;

    /**
     * Constructor.
     *
     * @param arity          the arity
     * @param receiver       the receiver
     * @param owner          the owner
     * @param name           the name
     * @param signature      the signature
     * @param classKind      the class kind
     * @param lambdaArgument the lambda argument
     * @param kind           the kind
     */
    public DispatchLambda(
            int arity,
            Object receiver,
            Class owner,
            String name,
            String signature,
            int classKind,
            int lambdaArgument,
            int kind
    ) {
        // The superclass keeps the receiver and the reference metadata, and get() reads
        // this.receiver from it, so the receiver passed here must have the type the chosen kind
        // casts to.
        super(arity, receiver, owner, name, signature, classKind, lambdaArgument);
        // kind is fixed at construction, so one instance always runs the same branch.
        this.kind = kind;
    }

    /**
     * Action branches return Unit.INSTANCE, while kinds 0, 9, 11 and the default hand back what
     * their target produces.
     */
    @Override
    public final Object get() {
        // Any kind outside 0 to 24 falls to the default branch, which treats the receiver as a
        // provisioning store.
        switch (kind) {
            case 0:
                // Returns markInactive's own result rather than Unit, unlike the reload and update
                // kinds.
                return ((ProvisioningStore) this.receiver).markInactive();
            // Kinds 1 and 2 both only call reload on the receiver.
            case 1:
                ((Reloadable) this.receiver).reload();
                return Unit.INSTANCE;
            case 2:
                ((Reloadable) this.receiver).reload();
                return Unit.INSTANCE;
            // Kinds 3 and 6 both start an update.
            case 3:
                ((UpdateViewModel) this.receiver).startUpdate();
                return Unit.INSTANCE;
            // Resets the update state to idle without cancelling any scheduled work; kind 7 does
            // the same, and kind 5 also cancels.
            case 4: {
                MutableStateFlow mutableStateFlow = ((UpdateViewModel) this.receiver).stateFlow;
                UpdateIdle updateIdle = UpdateIdle.INSTANCE;
                // getClass() serves only to make a null state flow throw NullPointerException
                // here, before set is called.
                mutableStateFlow.getClass();
                mutableStateFlow.set(null, updateIdle);
                return Unit.INSTANCE;
            }
            // Cancels the download work first and resets the update state to idle only after the
            // cancel operation has been launched.
            case 5: {
                UpdateViewModel updateViewModel = (UpdateViewModel) this.receiver;
                WorkScheduler workScheduler = updateViewModel.workManager;
                workScheduler.getClass();
                // The cancel operation reuses the scheduler's configured priority and its task
                // queue.
                RequestPriority priorityType = workScheduler.config.priority;
                // The operation name is the download work name with the CancelWorkByName_ prefix.
                String workName = "CancelWorkByName_".concat("pulseflow_update_download");
                TaskQueue taskQueue = workScheduler.queues.queue;
                taskQueue.getClass();
                WorkRequestHelper.launchOperation(priorityType, workName, taskQueue, new WorkCallback(workScheduler, 1));
                MutableStateFlow mutableStateFlow = updateViewModel.stateFlow;
                UpdateIdle updateIdle = UpdateIdle.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.set(null, updateIdle);
                return Unit.INSTANCE;
            }
            case 6:
                ((UpdateViewModel) this.receiver).startUpdate();
                return Unit.INSTANCE;
            // Same idle reset as kind 4.
            case 7: {
                MutableStateFlow mutableStateFlow = ((UpdateViewModel) this.receiver).stateFlow;
                UpdateIdle updateIdle = UpdateIdle.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.set(null, updateIdle);
                return Unit.INSTANCE;
            }
            // Stops the engine by posting a removal task to the hard-stop handler instead of
            // running it on the calling thread.
            case 8: {
                AwgEngineService awgEngineService = (AwgEngineService) this.receiver;
                Handler handler = awgEngineService.hardStopHandler;
                if (handler != null) {
                    // Handler.post returns false when the message cannot be queued, for example
                    // while the looper is quitting; that failure is only logged, and the branch
                    // still returns Unit.
                    if (!handler.post(new AwgTaskRemovalTask(awgEngineService, 0))) {
                        Log.e("PulseFlowAwgEngine", "AWG_TASK_REMOVAL_STOP_NOT_POSTED");
                    }
                    return Unit.INSTANCE;
                }
                // A null handler means the field was never set; throwUninitialized raises an
                // exception, so the following throw null is only there to end the branch.
                Intrinsics.throwUninitialized("hardStopHandler");
                throw null;
            }
            // Below API 29 this returns null; from 29 on it wraps the view's content-capture
            // session if there is one.
            case 9: {
                View view = (View) this.receiver;
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 30 and above the view's importance is set to 1 before the session lookup.
                if (sdkInt >= 30) {
                    ViewHelper.setImportance(view, 1);
                }
                if (sdkInt >= 29) {
                    // A view with no content-capture session yields null rather than a wrapper.
                    ContentCaptureSession contentCaptureSession = ContentCaptureHelper.getSession(view);
                    if (contentCaptureSession != null) {
                        return new ContentCaptureWrapper(contentCaptureSession, view);
                    }
                    return null;
                }
                return null;
            }
            // Focus is cleared only when isFocused or hasFocus reports true; otherwise nothing
            // changes.
            case 10: {
                FocusHostView focusHostView = (FocusHostView) this.receiver;
                if (focusHostView.isFocused() || focusHostView.hasFocus()) {
                    focusHostView.clearFocus();
                }
                return Unit.INSTANCE;
            }
            case 11:
                // Returns the host view's computed focus result unchanged.
                return ((FocusHostView) this.receiver).computeFocus();
            // Applies a pending focus transaction in three passes. First, properties nodes add the
            // targets they reach to targets. Next, event nodes get a new state from the targets
            // they reach. Last, each attached target is refreshed and has clearFocus run on it if
            // its state changed or an event node marked it. All four sets are cleared before the
            // traversal is committed.
            case 12: {
                FocusTransaction focusTransaction = (FocusTransaction) this.receiver;
                // Inactive is the fallback state for an event node that reaches no target or whose
                // child is detached.
                FocusState inactive = FocusState.Inactive;
                NodeSet events = focusTransaction.events;
                NodeSet focusChanged = focusTransaction.focusChanged;
                NodeSet targets = focusTransaction.targets;
                NodeSet properties = focusTransaction.properties;
                // Each set is scanned group by group; a metadata byte below 0x80 marks an occupied slot.
                Object[] propertyValues = properties.values;
                // Each metadata long covers a group of eight slots, one byte per slot; values
                // keeps slot s of group g at index g*8+s.
                long[] propertyMetadata = properties.metadata;
                // The last group scanned is length - 2, so with fewer than two metadata words the
                // set is not scanned at all.
                int propertyLastGroup = propertyMetadata.length - 2;
                if (propertyLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertyMetadata[group];
                        // A group whose masked metadata equals the constant is skipped whole,
                        // without reading any of its slots.
                        if ((((~slots) << 7) & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before the last and 7 for the last:
                            // with lastGroup 1, group 0 gives 8-((~(-1))>>>31)=8-0=8 and group 1
                            // gives 8-((~0)>>>31)=8-1=7.
                            int slotCount = 8 - ((~(group - propertyLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only the low byte is tested, so each slot's byte has to be
                                // shifted down before its test.
                                if ((255 & slots) < 128) {
                                    // For example, group 1, slot 2 reads values[10].
                                    ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertyValues[(group << 3) + slot];
                                    ModifierNode node = propertiesNode.child;
                                    // A detached child is skipped entirely, so its targets never
                                    // join targets.
                                    if (node.isAttached) {
                                        // Collect the focus targets of the node itself and its delegates.
                                        NodeList pending = null;
                                        // The walk ends once the current node is null after
                                        // popNext; pending is created lazily, only when a node has
                                        // two or more matching delegates.
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                // Targets are only collected in this pass; their
                                                // states are changed in the third pass.
                                                targets.add((FocusTargetNode) node);
                                            } else {
                                                // A container node carrying the 1024 kind bit is
                                                // expanded through its delegate chain instead of
                                                // being recorded itself.
                                                if ((node.kindSet & 1024) != 0 && (node instanceof ContainerNode)) {
                                                    ModifierNode delegate = ((ContainerNode) node).delegate;
                                                    int matches = 0;
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet & 1024) != 0) {
                                                            matches++;
                                                            // With exactly one matching delegate the walk moves
                                                            // straight to it. A second match switches to
                                                            // pending: the delegate already taken and every
                                                            // later match are pushed, and the current node
                                                            // becomes null. For example, matches A and B both
                                                            // end up in pending.
                                                            if (matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new NodeList(new ModifierNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    pending.add(node);
                                                                    node = null;
                                                                }
                                                                pending.add(delegate);
                                                            }
                                                        }
                                                        delegate = delegate.next;
                                                    }
                                                    // continue skips popNext, so the single matching
                                                    // delegate is examined next; with zero or several
                                                    // matches the next node comes from pending.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                            }
                                            // Reached when the node is a target, lacks the bit, or
                                            // has zero or several matching delegates.
                                            node = NodeUtils.popNext(pending);
                                        }
                                        // The same child is read and checked again; if it is
                                        // detached now, get() returns null and the later passes,
                                        // clears and commit do not run.
                                        ModifierNode root = propertiesNode.child;
                                        if (!root.isAttached) {
                                            androidx.lifecycle.h0_2.t("visitChildren called on an unattached node");
                                            return null;
                                        }
                                        // Collect the focus targets of the subtree below the node.
                                        NodeList stack = new NodeList(new ModifierNode[16]);
                                        // The subtree walk starts from the node after the root in
                                        // its chain, or from the root's children when there is no
                                        // next node.
                                        ModifierNode firstChild = root.next;
                                        if (firstChild == null) {
                                            NodeUtils.addChildren(stack, root);
                                        } else {
                                            stack.add(firstChild);
                                        }
                                        while (stack.isNotEmpty()) {
                                            ModifierNode child = NodeUtils.popNext(stack);
                                            // When a popped node's aggregate child kinds lack the
                                            // 1024 bit, its children are pushed. Otherwise its
                                            // next chain is walked up to the first node whose own
                                            // kinds carry the bit; that node is expanded through
                                            // its delegates as above, and the chain walk stops
                                            // there.
                                            if ((child.aggregateChildKindSet & 1024) == 0) {
                                                NodeUtils.addChildren(stack, child);
                                            } else {
                                                while (child != null) {
                                                    if ((child.kindSet & 1024) != 0) {
                                                        NodeList childPending = null;
                                                        while (child != null) {
                                                            if (child instanceof FocusTargetNode) {
                                                                targets.add((FocusTargetNode) child);
                                                            } else {
                                                                if ((child.kindSet & 1024) != 0 && (child instanceof ContainerNode)) {
                                                                    ModifierNode delegate = ((ContainerNode) child).delegate;
                                                                    int matches = 0;
                                                                    while (delegate != null) {
                                                                        if ((delegate.kindSet & 1024) != 0) {
                                                                            matches++;
                                                                            if (matches == 1) {
                                                                                child = delegate;
                                                                            } else {
                                                                                if (childPending == null) {
                                                                                    childPending = new NodeList(new ModifierNode[16]);
                                                                                }
                                                                                if (child != null) {
                                                                                    childPending.add(child);
                                                                                    child = null;
                                                                                }
                                                                                childPending.add(delegate);
                                                                            }
                                                                        }
                                                                        delegate = delegate.next;
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                            }
                                                            child = NodeUtils.popNext(childPending);
                                                        }
                                                        break;
                                                    }
                                                    child = child.next;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifting by 8 brings the next slot's byte down into the low
                                // bits.
                                slots >>= 8;
                            }
                            // A short count means the last group was just scanned, so the outer
                            // loop ends as well.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertyLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Properties are cleared once all have been walked; the targets gathered stay in
                // targets for the two later passes.
                properties.clear();
                Object[] eventValues = events.values;
                long[] eventMetadata = events.metadata;
                int eventLastGroup = eventMetadata.length - 2;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((((~slots) << 7) & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - eventLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    // Event values are also ModifierNodes, which the walk needs
                                    // for child and kindSet.
                                    FocusEventNode focusEventNode = (FocusEventNode) eventValues[(group << 3) + slot];
                                    ModifierNode eventModifier = (ModifierNode) focusEventNode;
                                    ModifierNode node = eventModifier.child;
                                    // An event node whose child is attached takes its state from
                                    // the targets it reaches; a detached one is set to Inactive at
                                    // once.
                                    if (node.isAttached) {
                                        NodeList pending = null;
                                        // needsUpdate stays true unless some target reached is
                                        // already in targets; lastTarget holds the most recent
                                        // target met, and multipleTargets turns true at the second
                                        // one.
                                        boolean needsUpdate = true;
                                        FocusTargetNode lastTarget = null;
                                        boolean multipleTargets = false;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target already collected by the properties pass
                                                // is added to focusChanged, and this event node's
                                                // own state is then left as it is.
                                                if (targets.contains(target)) {
                                                    focusChanged.add(target);
                                                    needsUpdate = false;
                                                }
                                                // lastTarget is set after the check, so
                                                // multipleTargets becomes true only from the second
                                                // target on.
                                                lastTarget = target;
                                            } else {
                                                if ((node.kindSet & 1024) != 0 && (node instanceof ContainerNode)) {
                                                    ModifierNode delegate = ((ContainerNode) node).delegate;
                                                    int matches = 0;
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet & 1024) != 0) {
                                                            matches++;
                                                            if (matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new NodeList(new ModifierNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    pending.add(node);
                                                                    node = null;
                                                                }
                                                                pending.add(delegate);
                                                            }
                                                        }
                                                        delegate = delegate.next;
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                            }
                                            node = NodeUtils.popNext(pending);
                                        }
                                        // The detached recheck again ends get() with null.
                                        ModifierNode root = ((ModifierNode) focusEventNode).child;
                                        if (!root.isAttached) {
                                            androidx.lifecycle.h0_2.t("visitChildren called on an unattached node");
                                            return null;
                                        }
                                        NodeList stack = new NodeList(new ModifierNode[16]);
                                        ModifierNode firstChild = root.next;
                                        if (firstChild == null) {
                                            NodeUtils.addChildren(stack, root);
                                        } else {
                                            stack.add(firstChild);
                                        }
                                        // Targets found in the subtree count toward the same
                                        // lastTarget and multipleTargets as those on the node's
                                        // own chain.
                                        while (stack.isNotEmpty()) {
                                            ModifierNode child = NodeUtils.popNext(stack);
                                            if ((child.aggregateChildKindSet & 1024) == 0) {
                                                NodeUtils.addChildren(stack, child);
                                            } else {
                                                while (child != null) {
                                                    if ((child.kindSet & 1024) != 0) {
                                                        NodeList childPending = null;
                                                        while (child != null) {
                                                            if (child instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) child;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targets.contains(target)) {
                                                                    focusChanged.add(target);
                                                                    needsUpdate = false;
                                                                }
                                                                lastTarget = target;
                                                            } else {
                                                                if ((child.kindSet & 1024) != 0 && (child instanceof ContainerNode)) {
                                                                    ModifierNode delegate = ((ContainerNode) child).delegate;
                                                                    int matches = 0;
                                                                    while (delegate != null) {
                                                                        if ((delegate.kindSet & 1024) != 0) {
                                                                            matches++;
                                                                            if (matches == 1) {
                                                                                child = delegate;
                                                                            } else {
                                                                                if (childPending == null) {
                                                                                    childPending = new NodeList(new ModifierNode[16]);
                                                                                }
                                                                                if (child != null) {
                                                                                    childPending.add(child);
                                                                                    child = null;
                                                                                }
                                                                                childPending.add(delegate);
                                                                            }
                                                                        }
                                                                        delegate = delegate.next;
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                            }
                                                            child = NodeUtils.popNext(childPending);
                                                        }
                                                        break;
                                                    }
                                                    child = child.next;
                                                }
                                            }
                                        }
                                        // Two or more targets reached use
                                        // FocusTraversal.focusStateOf on the event node, exactly
                                        // one copies that target's focusState(), and none gives
                                        // Inactive; for example, a single target reporting state S
                                        // sets the event node to S.
                                        if (needsUpdate) {
                                            focusEventNode.setFocusState(multipleTargets ? FocusTraversal.focusStateOf(focusEventNode) : lastTarget != null ? lastTarget.focusState() : inactive);
                                        }
                                    } else {
                                        focusEventNode.setFocusState(inactive);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Events are done, but targets and focusChanged are still needed by the last pass.
                events.clear();
                Object[] targetValues = targets.values;
                long[] targetMetadata = targets.metadata;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((((~slots) << 7) & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - targetLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    FocusTargetNode focusTargetNode = (FocusTargetNode) targetValues[(group << 3) + slot];
                                    // Detached targets are skipped; for attached ones, the state
                                    // from before refreshFocusState is kept so a change can be
                                    // detected.
                                    if (focusTargetNode.isAttached) {
                                        FocusState previousState = focusTargetNode.focusState();
                                        focusTargetNode.refreshFocusState();
                                        // clearFocus runs when the refresh changed the state, or
                                        // when the event pass put this target in focusChanged even
                                        // though its state is unchanged.
                                        if (previousState != focusTargetNode.focusState() || focusChanged.contains(focusTargetNode)) {
                                            FocusTraversal.clearFocus(focusTargetNode);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // The sets are cleared before the traversal is committed, so commit runs only
                // after all three passes.
                targets.clear();
                focusChanged.clear();
                focusTransaction.traversal.commit();
                // The emptiness checks run after commit, so they only fail if a set has entries
                // again at that point; each failWith is followed by throw null, so a failing
                // branch never returns normally.
                if (!properties.isEmpty()) {
                    Closeables.failWith("Unprocessed FocusProperties nodes");
                    throw null;
                } else if (!events.isEmpty()) {
                    Closeables.failWith("Unprocessed FocusEvent nodes");
                    throw null;
                } else if (!targets.isEmpty()) {
                    Closeables.failWith("Unprocessed FocusTarget nodes");
                    throw null;
                } else {
                    return Unit.INSTANCE;
                }
            }
            // Commits only when the focus state it reads is Inactive; any other state leaves
            // things untouched.
            case 13: {
                androidx.compose.ui.focus.b_2 focusRequest = (androidx.compose.ui.focus.b_2) this.receiver;
                if (focusRequest.f.focusState() == FocusState.Inactive) {
                    focusRequest.c.commit();
                }
                return Unit.INSTANCE;
            }
            // Kinds 14, 15 and 16 all switch the login flow to email.
            case 14:
                ((LoginViewModel) this.receiver).useEmail();
                return Unit.INSTANCE;
            case 15:
                ((LoginViewModel) this.receiver).useEmail();
                return Unit.INSTANCE;
            case 16:
                ((LoginViewModel) this.receiver).useEmail();
                return Unit.INSTANCE;
            // Retrying auth-method discovery always moves to DISCOVERING, whatever the current
            // stage.
            case 17: {
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                loginViewModel.getClass();
                loginViewModel.moveToStep(EmailAuthStage.DISCOVERING, new AuthMethodsRetryBlock(loginViewModel, null));
                return Unit.INSTANCE;
            }
            // Keeps the current stage and runs the account-restore block with argument 0; kind 22
            // uses argument 1.
            case 18: {
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                loginViewModel.moveToStep(loginViewModel.getState().stage, new AccountRestoreBlock(loginViewModel, null, 0));
                return Unit.INSTANCE;
            }
            // Submitting the email passes two gates in order: the trimmed email must be valid, and
            // then, with new accounts allowed in login_or_register mode, consent must have been
            // given. Only after both does the flow move to EMAIL_ENTRY with AuthFlowCoroutine
            // variant 2. A failed gate only stores its error message in a copy of the state.
            case 19: {
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                // Only the trimmed text is validated; the stored email itself is not changed here.
                if (!AuthScreens.isValidEmail(StringUtils.trim(loginViewModel.getState().email).toString())) {
                    loginViewModel.setState(EmailAuthUiState.copy(loginViewModel.getState(), null, null, null, false, false, 0, 0, R.string.login_invalid_email, false, false, null, 1919));
                } else if (loginViewModel.getState().newAccountsAllowed && Intrinsics.areEqual(loginViewModel.mode, "login_or_register") && !loginViewModel.getState().consent) {
                    loginViewModel.setState(EmailAuthUiState.copy(loginViewModel.getState(), null, null, null, false, false, 0, 0, R.string.auth_v2_consent_required, false, false, null, 1919));
                } else {
                    loginViewModel.moveToStep(EmailAuthStage.EMAIL_ENTRY, new AuthFlowCoroutine(loginViewModel, 2));
                }
                return Unit.INSTANCE;
            }
            // The legacy-password fallback is offered only when it is allowed and nothing is busy;
            // otherwise the call does nothing.
            case 20: {
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                if (loginViewModel.getState().legacyAllowed && !loginViewModel.getState().busy) {
                    loginViewModel.setState(EmailAuthUiState.copy(loginViewModel.getState(), EmailAuthStage.LEGACY_PASSWORD_FALLBACK, null, null, false, false, 0, 0, null, false, false, null, 2046));
                }
                return Unit.INSTANCE;
            }
            // Verification starts only for a code of exactly 6 characters; a 5- or 7-character
            // code does nothing.
            case 21: {
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                if (loginViewModel.getState().code.length() == 6) {
                    loginViewModel.moveToStep(EmailAuthStage.OTP_VERIFYING, new AuthFlowCoroutine(loginViewModel, 3));
                }
                return Unit.INSTANCE;
            }
            // Resend is blocked while resendSeconds is above zero; 0 or a negative count lets it
            // through.
            case 22: {
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                if (loginViewModel.getState().resendSeconds <= 0) {
                    loginViewModel.moveToStep(EmailAuthStage.OTP_REQUESTED, new AccountRestoreBlock(loginViewModel, null, 1));
                }
                return Unit.INSTANCE;
            }
            // Ignored while busy. Otherwise, a pending challenge gets a SessionRequestBlock
            // launched for it, then challenge and email are cleared and the state goes back to
            // EMAIL_ENTRY with an empty string in the copy.
            case 23: {
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                if (!loginViewModel.getState().busy) {
                    ChallengeState challengeState = loginViewModel.challenge;
                    if (challengeState != null) {
                        // The challenge is held in a local first, because the field is set to null
                        // right after the launch.
                        CoroutineDispatch.launch(androidx.lifecycle.m0.h(loginViewModel), null, null, new SessionRequestBlock(loginViewModel, challengeState, null, 0), 3);
                    }
                    loginViewModel.challenge = null;
                    loginViewModel.email = null;
                    loginViewModel.setState(EmailAuthUiState.copy(loginViewModel.getState(), EmailAuthStage.EMAIL_ENTRY, null, "", false, false, 0, 0, null, false, false, null, 1914));
                }
                return Unit.INSTANCE;
            }
            // Tears the connection down in a fixed order: cancel the scope, shut the holder down,
            // then close the manager's resource.
            case 24: {
                ConnectionHolder connectionHolder = (ConnectionHolder) this.receiver;
                CoroutineScope coroutineScope = connectionHolder.scope;
                // A null scope throws before anything is cancelled or closed, whereas a null
                // manager throws only after cancel and shutdown have already run.
                if (coroutineScope != null) {
                    CoroutineDispatch.cancel(coroutineScope, null);
                    connectionHolder.shutdown();
                    DatabaseState databaseState = connectionHolder.manager;
                    if (databaseState != null) {
                        ((ResourceHandle) databaseState.resource).close();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitialized("connectionManager");
                    throw null;
                }
                Intrinsics.throwUninitialized("coroutineScope");
                throw null;
            }
            // Deletes the provisioning files under the store's lock and returns true only if every
            // step succeeded.
            default: {
                ProvisioningStore provisioningStore = (ProvisioningStore) (NewSessionContinuation) this.receiver;
                // The lock keeps all deletions and the provenanceFault update in one critical
                // section with respect to other code that locks the same object.
                synchronized (provisioningStore.lock) {
                    // A delete counts as failed only if the file still exists afterwards, so a
                    // missing file, or one removed between delete and exists, gives 1.
                    int bundleDeleted = (provisioningStore.bundleFile.exists() && !provisioningStore.bundleFile.delete() && provisioningStore.bundleFile.exists()) ? 0 : 1;
                    int matchingDeleted = 1;
                    // Files matched by ProvisioningDispatch(2) are deleted after the bundle.
                    List listMatching = provisioningStore.listMatching(new ProvisioningDispatch(2));
                    if (!listMatching.isEmpty()) {
                        Iterator it = listMatching.iterator();
                        // Stops at the first matching file that cannot be removed, leaving later
                        // files in place.
                        while (it.hasNext()) {
                            File file = (File) it.next();
                            if (!file.delete() && file.exists()) {
                                matchingDeleted = 0;
                                break;
                            }
                        }
                    }
                    // purge runs even if earlier deletes failed; its result only affects the
                    // returned value.
                    boolean purged = provisioningStore.purge();
                    FileList provenanceFiles = ListUtils.create();
                    // The provenance file is added only if present, then the files matched by
                    // ProvisioningDispatch(4) are appended.
                    if (provisioningStore.provenanceFile.exists()) {
                        provenanceFiles.add(provisioningStore.provenanceFile);
                    }
                    provenanceFiles.addAll(provisioningStore.listMatching(new ProvisioningDispatch(4)));
                    FileList builtFiles = ListUtils.orNull(provenanceFiles);
                    boolean provenanceDeleted = true;
                    if (builtFiles == null || !builtFiles.isEmpty()) {
                        ListIterator listIterator = builtFiles.listIterator(0);
                        // As with the matching files, the first provenance file that cannot be
                        // removed ends the loop.
                        while (((ListIteratorImpl) listIterator).hasNext()) {
                            File provenance = (File) ((ListIteratorImpl) listIterator).next();
                            if (!provenance.delete() && provenance.exists()) {
                                provenanceDeleted = false;
                                break;
                            }
                        }
                    }
                    // provenanceFault is cleared only once all provenance files are gone; a
                    // failure leaves it as it was.
                    if (provenanceDeleted) {
                        provisioningStore.provenanceFault = false;
                    }
                    // For example, bundle deleted, matches deleted and provenance deleted but
                    // purge false gives false.
                    return Boolean.valueOf(bundleDeleted != 0 && matchingDeleted != 0 && purged && provenanceDeleted);
                }
            }
        }
    }

}
