/*
 * Runs one AWG tunnel start on a worker thread, from config checks through the final commit, and
 * cleans up on any failure. It rejects the start if the request has no ticket, the ticket is
 * emergency-stopped, the account is not provisioned, the task-removal flag is set or the config is
 * empty. It parses the config twice, once as AWG runtime settings and once as a tunnel config, and
 * validates them together. Selection, binding and the START commit each run through the command
 * ledger, which acts only while the request is current. Any throw stops the new and the previous
 * backend, reports a failure code, and clears only the state still owned by this request.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import android.util.Log;
import config.AmneziaConfigParser;
import b8.TaskScheduler;
import h8.Charsets;
import j7.Failure;
import j7.Result;
import j7.Unit;
import app.vpn.tunnel.BackendHandle;
import app.vpn.tunnel.ActivationCallback;
import app.vpn.tunnel.TunnelActivator;
import n9.Config;
import n9.InetNetwork;
import app.ui.util.Closeables;
import app.auth4.ListUtils;
import provisioning.ProvisioningFiles;
import z7.BooleanRef;
import z7.Intrinsics;
import z7.ObjectRef;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public final class AwgStartTask implements Runnable {
   public final AwgEngineService engine;
   public final String configText;
   public final RuntimeCommand request;
   public final int serverIndex;
   /**
    * Declared as Object but read as an Iterable of network strings in run.
    */
   public final Object allowedNetworks;
   public final int startId;

   public AwgStartTask(AwgEngineService engine, String configText, int serverIndex, List allowedNetworks, RuntimeCommand request, int startId) {
      this.engine = engine;
      this.configText = configText;
      this.serverIndex = serverIndex;
      this.allowedNetworks = allowedNetworks;
      this.request = request;
      this.startId = startId;
   }

   @Override
   public final void run() {
      AwgEngineService engine = this.engine;
      String configText = this.configText;
      int serverIndex = this.serverIndex;
      Object allowedNetworks = this.allowedNetworks;
      RuntimeCommand request = this.request;
      int startId = this.startId;
      BackendHandle previous;
      // The previous backend is read under the registry lock before anything starts, so the
      // cleanup path can stop it together with the new one.
      synchronized (BackendHandle.registry) {
         previous = (BackendHandle)BackendHandle.registry.value;
      }

      BackendHandle started = null;
      Throwable failure;
      // The only normal exit is the return after a successful START commit; every other path
      // throws into the catch below, so the cleanup block runs on every failure.
      try {
         String ticket = request.ticket;
         if (ticket == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         if (AwgEmergencyStop.readEmergencyStop(ticket)) {
            throw new IllegalStateException("runtime_stop_fenced");
         }

         Context applicationContext = engine.getApplicationContext();
         if (ProvisioningFiles.isNotProvisioned(applicationContext)) {
            throw new IllegalStateException("account_inactive");
         }

         // The stop flag is read under the marker's file lock, so a concurrent write is either
         // fully seen or not seen.
         if (new TaskRemovalMarker(Objects.requireNonNull(engine.getApplicationContext().getNoBackupFilesDir())).readStopFlag()) {
            throw new IllegalStateException("task_removed");
         }

         if (h8.j_2.z0(configText)) {
            throw new IllegalArgumentException("empty_config");
         }

         ArrayList networks = new ArrayList();
         // Each entry whose parse throws becomes a Failure and then null, and is dropped without
         // error, so a partly invalid list still starts with the valid networks.
         for (Iterator iterator = ((Iterable)allowedNetworks).iterator(); iterator.hasNext();) {
            String value = (String)iterator.next();
            Object parsed;
            try {
               parsed = InetNetwork.parse(value);
            } catch (Throwable e) {
               parsed = new Failure(e);
            }

            if (parsed instanceof Failure) {
               parsed = null;
            }

            InetNetwork network = (InetNetwork)parsed;
            if (network != null) {
               networks.add(network);
            }
         }

         Set networkSet = k7.k.J0(networks);
         // The cellular override is applied once, before both parsers, so the AWG settings and the
         // tunnel config come from the same text.
         String config = engine.applyCellularI1Override(configText);
         AwgRuntimeConfig awgConfig = AmneziaConfigParser.parse(config);
         ByteArrayInputStream stream = new ByteArrayInputStream(Objects.requireNonNull(config.getBytes(Charsets.UTF_8)));
         Config parsedConfig;
         // On a parse error the stream is closed with that error attached, and the parse error is
         // rethrown.
         try {
            parsedConfig = Config.parse(stream);
         } catch (Throwable e) {
            Closeables.closeFinally(stream, e);
            throw e;
         }

         stream.close();
         AwgEngineService.validateConfig(parsedConfig, awgConfig);
         String sessionTicket = request.ticket;
         if (sessionTicket == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         ObjectRef backendRef = new ObjectRef();
         ObjectRef sessionRef = new ObjectRef();
         BooleanRef selected = new BooleanRef();
         CommandLedger ledger = engine.commandLedger;
         if (ledger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commandLedger");
            throw null;
         }

         // Selection counts only if the ledger ran the action and the action set its selected
         // flag; either false means a newer command took over.
         if (!ledger.runIfCurrent(request, new DeferredVpnAction(selected, engine, request, backendRef, sessionTicket, sessionRef)) || !selected.d) {
            throw new IllegalStateException("AWG start superseded before session selection");
         }

         Object selectedBackend = backendRef.d;
         if (selectedBackend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("be");
            throw null;
         }

         // started is set as soon as a backend is chosen, so any later throw makes the cleanup
         // stop it.
         started = (BackendHandle)selectedBackend;
         ((BackendHandle)selectedBackend).allowedNetworks = Collections.unmodifiableSet(new LinkedHashSet(networkSet));
         // Sequence, ledger currency, provisioning and task removal are checked again here,
         // because parsing and selection took time and any of them may have changed.
         if (engine.lastCommandSequence == request.sequence) {
            CommandLedger currentLedger = engine.commandLedger;
            if (currentLedger == null) {
               Intrinsics.throwUninitializedPropertyAccessException("commandLedger");
               throw null;
            }

            if (currentLedger.isCurrent(request)) {
               Context context = engine.getApplicationContext();
               if (!ProvisioningFiles.isNotProvisioned(context)
                     && !new TaskRemovalMarker(Objects.requireNonNull(engine.getApplicationContext().getNoBackupFilesDir())).readStopFlag()) {
                  Object boundBackend = backendRef.d;
                  if (boundBackend == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("be");
                     throw null;
                  }

                  ((BackendHandle)boundBackend).bindRuntimeTicket(sessionTicket);
                  BooleanRef stopped = new BooleanRef();
                  Object callbackBackend = backendRef.d;
                  if (callbackBackend == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("be");
                     throw null;
                  }

                  ((BackendHandle)callbackBackend).stopCallback = new VpnTaskRunnable(engine, request, sessionTicket, backendRef, stopped);
                  // The backend's status thread (HandshakeMonitor) tells this service, backend and tunnel (named by its ticket) of the first handshake.
                  ((BackendHandle)callbackBackend).handshakeListener = new ServiceTask(engine, callbackBackend, sessionTicket, 6);
                  Object readyHolder = backendRef.d;
                  if (readyHolder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("be");
                     throw null;
                  }

                  BackendHandle readyBackend = (BackendHandle)readyHolder;
                  ServiceTask readyCallback = new ServiceTask(engine, request, sessionTicket, 1);
                  // The ready callback is set under the backend's monitor, and onReady is later
                  // invoked on this same callback.
                  synchronized (readyBackend) {
                     readyBackend.engineReadyCallback = readyCallback;
                  }

                  AwgEngineService.emitStatus(engine, false, "GO_BACKEND_START_BEGIN server=" + serverIndex + " awg=" + awgConfig.detectVersion().value, null, 12);
                  try {
                     Object startingHolder = backendRef.d;
                     if (startingHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("be");
                        throw null;
                     }

                     BackendHandle startingBackend = (BackendHandle)startingHolder;
                     Object sessionHolder = sessionRef.d;
                     if (sessionHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionTunnel");
                        throw null;
                     }

                     AwgEngineBinding binding = (AwgEngineBinding)sessionHolder;
                     if (startingBackend.runtimeTicket == null) {
                        throw new IllegalStateException("AWG durable runtime ticket is missing");
                     }

                     int[] state = new int[1];
                     try {
                        ((ActivationCallback) startingBackend.engineReadyCallback).onReady(new TunnelActivator(startingBackend, state, binding, parsedConfig));
                     } catch (Exception startError) {
                        try {
                           startingBackend.stopTunnel();
                        } catch (Exception stopError) {
                           if (stopError != startError) {
                              startError.addSuppressed(stopError);
                           }

                           throw startError;
                        }

                        BackendHandle.discardFailedStart(startingBackend);
                        throw startError;
                     }
                  } catch (Throwable e) {
                     Object clearedHolder = backendRef.d;
                     if (clearedHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("be");
                        throw null;
                     }

                     ((BackendHandle)clearedHolder).stopCallback = null;
                     throw e;
                  }

                  Object clearedHolder = backendRef.d;
                  if (clearedHolder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("be");
                     throw null;
                  }

                  ((BackendHandle)clearedHolder).stopCallback = null;
                  // The emergency stop is checked again after activation, so a stop raised during
                  // native start still fails this start.
                  if (AwgEmergencyStop.readEmergencyStop(sessionTicket)) {
                     throw new IllegalStateException("runtime_stop_fenced");
                  }

                  Object activeHolder = backendRef.d;
                  if (activeHolder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("be");
                     throw null;
                  }

                  BackendHandle activeBackend = (BackendHandle)activeHolder;
                  Object tunnelHolder = sessionRef.d;
                  if (tunnelHolder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sessionTunnel");
                     throw null;
                  }

                  // Only state 3 passes; the exception message names it UP.
                  if (activeBackend.queryState((AwgEngineBinding)tunnelHolder) != 3) {
                     throw new IllegalStateException("AWG backend did not confirm UP");
                  }

                  // Before the commit, the sequence, ledger currency and provisioning are checked
                  // once more; the task-removal flag is not read again at this point.
                  if (engine.lastCommandSequence == request.sequence) {
                     CommandLedger commitLedger = engine.commandLedger;
                     if (commitLedger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("commandLedger");
                        throw null;
                     }

                     if (commitLedger.isCurrent(request)) {
                        Context commitContext = engine.getApplicationContext();
                        if (!ProvisioningFiles.isNotProvisioned(commitContext)) {
                           BooleanRef committed = new BooleanRef();
                           CommandLedger startLedger = engine.commandLedger;
                           if (startLedger == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("commandLedger");
                              throw null;
                           }

                           RuntimeStartAction startAction = new RuntimeStartAction(engine, sessionTicket, committed, request, serverIndex, backendRef, sessionRef, stopped, awgConfig);
                           // As with selection, both the ledger run and the committed flag must be
                           // true; otherwise the start fails and cleanup stops the backend.
                           if (!startLedger.runIfCurrent(request, startAction) || !committed.d) {
                              throw new IllegalStateException("AWG service destroyed or superseded before START commit");
                           }

                           return;
                        }
                     }
                  }

                  throw new IllegalStateException("AWG start superseded by a newer runtime command");
               }
            }
         }

         throw new IllegalStateException("AWG start superseded before native activation");
      } catch (Throwable e) {
         failure = e;
      }

      // Stop the new and the previous backend, collecting any stop failures
      List backends = ListUtils.listOfNotNull(new BackendHandle[]{started, previous});
      StopOwnedRuntimeAction stopAction = StopOwnedRuntimeAction.instance;
      ScheduleStopRetryFunction retryAction = ScheduleStopRetryFunction.INSTANCE;
      Object cleanup = Unit.INSTANCE;
      ListIterator iterator = TaskScheduler.copyOf(backends).listIterator(0);
      Throwable cleanupError = null;
      // Every backend gets a stop attempt even after an earlier stop fails. Each failing backend
      // is also handed to the retry scheduler. The first stop error is kept, and later ones are
      // suppressed into it.
      while (iterator.hasNext()) {
         Object backend = iterator.next();
         Object outcome;
         try {
            stopAction.invoke(backend);
            outcome = cleanup;
         } catch (Throwable e) {
            outcome = new Failure(e);
         }

         Throwable error = Result.a(outcome);
         if (error != null) {
            retryAction.invoke(backend);
            if (cleanupError == null) {
               cleanupError = error;
               continue;
            }

            if (cleanupError != error) {
               TicketValidator.addSuppressed(cleanupError, error);
            }
         }
      }

      if (cleanupError != null) {
         cleanup = new Failure(cleanupError);
      }

      engine.pendingCleanup.reset();
      Throwable cleanupFailure = Result.a(cleanup);
      // A cleanup error replaces the start error as the main failure, with the start error
      // suppressed into it. For example, if the start fails and stopping the previous backend then
      // throws, the code below is derived from the stop error.
      if (cleanupFailure != null) {
         cleanupFailure.addSuppressed(failure);
         failure = cleanupFailure;
      }

      // Only the error category is logged and broadcast, not the message.
      String code = VpnLogRedactor.errorCategory(failure);
      Log.e("ExampleVpnAwgEngine", "AWG_START_FAILED code=".concat(code));
      engine.connectedFlag.set(false);
      engine.broadcastError(code, request.ticket);
      engine.broadcastStartResult(request, false, code);
      // Runtime state is cleared only when every stop succeeded; after a failed stop, the ticket
      // and sequence fields stay set. Each field is cleared only if it still holds this request's
      // ticket or sequence, so state from a newer command is kept.
      if (!(cleanup instanceof Failure)) {
         AwgEngineBinding session = engine.runtimeSession;
         if (Intrinsics.areEqual(session != null ? session.tag : null, request.ticket)) {
            engine.runtimeSession = null;
         }

         if (Intrinsics.areEqual(engine.runtimeTicket, request.ticket)) {
            engine.setRuntimeTicket(null);
         }

         if (Intrinsics.areEqual(engine.pendingTicket, request.ticket)) {
            engine.setPendingTicket(null);
         }

         if (engine.runtimeSequence == request.sequence) {
            engine.runtimeSequence = 0L;
         }

         if (engine.pendingSequence == request.sequence) {
            engine.pendingSequence = 0L;
         }

         CommandLedger ledger = engine.commandLedger;
         if (ledger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commandLedger");
            throw null;
         }

         // The service stop, carrying this start's startId, runs only if the ledger still holds
         // this request as current.
         ledger.runIfCurrent(request, new ServiceStopAction(startId, 0, engine));
      }
   }
}
