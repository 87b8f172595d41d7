/*
 * Packs many small zero-argument actions into one Supplier; caseId picks which branch invoke runs,
 * and that branch casts capture1 and capture2 to the types it needs. The branches are unrelated: a
 * hit-test fallback, a walk over a modifier chain, placing a placeable, accessibility scroll
 * updates, text rebuilding, selection-handle positioning, copying map entries into a set, and
 * single forwarding calls. Most branches return Unit.INSTANCE. Others return a computed value, a
 * Boolean, or the result of the call they forward to.
 */
package app.runtime;

import placement.Empty;
import placement.PeerEndpoint;
import placement.ProvisioningOwner;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;

import app.bits.CallbackList;

import nodes.AwgPeerEntry;
import nodes.ContainerNode;
import nodes.DirectorySyncer;
import nodes.ElementNode;
import nodes.FileKind;
import nodes.LayoutNode;
import nodes.LayoutState;
import nodes.NodeChainHolder;
import nodes.NodeFlags;
import nodes.NodeUtils;
import nodes.Placeable;
import nodes.ProvisioningRecord;
import nodes.TailNode;

import com.example.commercial_vpn.vpn.CoroutineHelpers;

import modifier.ModifierNode;

import app.auth.session.AccessibilityBridge;
import app.auth.session.AccessibilityNode;
import app.auth.session.ActionHolder;
import app.auth.session.ActionTarget;
import app.auth.session.HostFallbackState;
import app.auth.session.ScrollState;
import app.auth.session.ViewOwner;

import app.auth.flow.ReconnectFailedEvent;
import app.auth.flow.ResultBuilder;
import app.auth.flow.Snapshot;
import app.auth.flow.TextLayout;
import app.auth.flow.TextFieldState;
import app.auth.flow.TouchPhase;

import app.account.CoroutineUtils;

import app.collection.iter.NodeList;

import app.ui.util.LazyListUtilsKt;

import anchors.Anchor;

import channels.ValueSink;

import collection.ObjectMap;

import compat.NodeInfoHolder;

import selection.SwitchMaps;
import selection.TextInputState;

import focus.ConnectionEvent;
import focus.ConnectionState;
import focus.ProvisioningState;

import functions.BooleanSource;
import functions.Supplier;

import geometry.ComparisonUtil;

import shape.HitResult;
import shape.Position;

import listeners.ListenerEvent;
import listeners.ListenerHost;

import semantics.AnimatedFloat;
import semantics.ScrollFlags;
import semantics.TunnelStarter;

import base.Unit;

import text.ErrorResult;
import text.Holder;
import text.LineBounds;
import text.Result;
import text.TextBuilder;
import text.TextContent;
import text.TextLayoutLines;
import text.VpnUiState;

import events.Event;

import registry.Registry;

import state.MutableLiveData;
import state.MutableSet;

import metrics.Offset;
import metrics.VectorMath;

import prefs.PrefsHolder;

import app.core.ByteBuffer2;
import app.core.PinInfo;
import app.core.PinsHolder;

import lambdas.BackendRef;
import lambdas.Intrinsics;
import lambdas.Lambda;

public final class DispatchLambda extends Lambda implements Supplier{

	public final Object capture1;
	public final int caseId;
	public final Object capture2;

	/**
	 * caseId selects the branch in invoke. The two captures must match the types that branch casts
	 * to, or invoke throws ClassCastException.
	 */
	public DispatchLambda(Object capture1,int caseId,Object capture2){
		super(0);
		this.caseId = caseId;
		this.capture1 = capture1;
		this.capture2 = capture2;
	}

	/**
	 * Builds the case-10 action: the holder's Result is read when invoke runs, and the handler
	 * opens an error's target.
	 */
	public DispatchLambda(Snapshot outerSnapshot,Holder resultHolder,HostFallbackState crashHandler){
		super(0);
		this.caseId = 10;
		this.capture1 = resultHolder;
		this.capture2 = crashHandler;
	}

	@Override
	public final Object invoke(){
		int caseId = this.caseId;
		// Stays null except in case 12, so its early exit returns null.
		Object obj = null;
		Unit unit=Unit.INSTANCE;
		Object capture2 = this.capture2;
		Object capture1 = this.capture1;
		switch (caseId) {
			case 0:{
				// A null hit result falls back to a rect from offset 0 sized by the node's
				// measured size, but only while the node's tail is attached; a detached node
				// yields null.
				HitResult result = (HitResult) capture1;
				if (result == null) {
					ElementNode node = (ElementNode) capture2;
					if (!node.getTailNode().attached)
						node = null;
					return node != null ? ComparisonUtil.rectFrom(0L, LazyListUtilsKt.unpackInts(node.measuredSize)) : null;
				}
				return result;
			}
			case 1:{
				LayoutNode layoutNode = (LayoutNode) capture1;
				NodeChainHolder nodeChainHolder = layoutNode.nodes;
				BackendRef flagsRef = (BackendRef) capture2;
				// Bit 8 in the head's aggregate set marks whether any node in the chain has that
				// kind, so chains without it are skipped before the walk.
				if ((((ModifierNode) nodeChainHolder.head).aggregateChildKindSet & 8) != 0) {
					ModifierNode modifierNode = (TailNode) nodeChainHolder.tail;
					// Walks from the tail toward the head through parent links, expanding every
					// node whose kindSet has bit 8.
					while (modifierNode!=null) {
						if ((modifierNode.kindSet & 8) != 0) {
							NodeList nodeList = null;
							ModifierNode child=modifierNode;
							// Depth-first pass over the node and its delegates; nodeList holds
							// pending delegates when a container has more than one match.
							while (child!=null) {
								if (child instanceof AwgPeerEntry) {
									AwgPeerEntry awgPeerEntry = (AwgPeerEntry) child;
									// A clearing entry replaces the flags in flagsRef with a fresh
									// ScrollFlags, so flags gathered before it are dropped.
									if (awgPeerEntry.clearsSemantics()) {
										ScrollFlags flags = new ScrollFlags();
										flagsRef.value = flags;
										flags.clearing=true;
									}
									// Marks the current flags; flagsRef.value must already hold a
									// ScrollFlags here, or this throws.
									if (awgPeerEntry.mergesDescendants()) {
										((ScrollFlags) flagsRef.value).merging =true;
									}
									awgPeerEntry.applySemantics((ScrollFlags) flagsRef.value);
								} else if ((child.kindSet & 8) != 0 && child instanceof ContainerNode) {
									int count=0;
									for (ModifierNode node2 = ((ContainerNode)child).delegate; node2!=null; node2=node2.child) {
										if ((node2.kindSet & 8) != 0) {
											count++;
											// The first matching delegate becomes child directly.
											// From a second match on, the held child and each
											// later match are pushed onto nodeList. Example:
											// delegates A and B both match, so A and then B are
											// added and child becomes null.
											if (count==1) {
												child=node2;
												continue;
											}
											if (nodeList == null) {
												nodeList = new NodeList(new ModifierNode[16]);
											}
											if (child!=null) {
												nodeList.add(child);
												child=null;
											}
											nodeList.add(node2);
										}
									}
									// a single matching delegate is visited directly
									if (count==1) {
										continue;
									}
								}
								// Takes the next pending node; once nothing is pending the inner
								// loop ends.
								child = NodeUtils.pop(nodeList);
							}
						}
						modifierNode = modifierNode.parent;
					}
				}
				return unit;
			}
			case 2:{
				NodeFlags nodeFlags = (NodeFlags) capture1;
				LayoutState state = nodeFlags.getPlaceable().layoutState;
				ProvisioningOwner scope;
				// Uses the layout state's placement scope when one exists, otherwise the owner's
				// scope.
				if (state == null || (scope = state.placementScope) == null) {
					scope = ((ViewOwner) DirectorySyncer.requireOwner(nodeFlags.node)).getPlacementScope();
				}
				Placeable placeable = (Placeable) capture2;
				BooleanSource layerBlock = placeable.layerBlock;
				if (layerBlock == null) {
					PeerEndpoint graphicsLayer = nodeFlags.getPlaceable();
					long position = placeable.position;
					float zIndex = placeable.zIndex;
					// Throws NullPointerException if no scope was found, before anything is
					// placed.
					scope.getClass();
					ProvisioningOwner.prepare(scope, graphicsLayer);
					// Places at the captured position shifted by the layer's own offset, with no
					// layer block.
					graphicsLayer.placeAt(VectorMath.add(position, graphicsLayer.offset), zIndex, null);
				} else {
					PeerEndpoint graphicsLayer2 = nodeFlags.getPlaceable();
					long position2 = placeable.position;
					float zIndex2 = placeable.zIndex;
					scope.getClass();
					ProvisioningOwner.prepare(scope, graphicsLayer2);
					long placedPosition = VectorMath.add(position2, graphicsLayer2.offset);
					// Same placement as the other branch, but the layer block is passed on.
					graphicsLayer2.placeAt(placedPosition, zIndex2, layerBlock);
				}
				return unit;
			}
			case 3:{
				FileKind sender = (FileKind) capture1;
				BooleanSource callback = sender.owner.getCallback();
				// The owner's callback is optional; without one nothing happens.
				if (callback != null) {
					LayoutState layoutState = (LayoutState) capture2;
					callback.apply(new ProvisioningRecord(layoutState));
				}
				return unit;
			}
			case 4:{
				return ViewOwner.onKeyEvent((ViewOwner) capture1, (KeyEvent) capture2);
			}
			case 5:{
				AccessibilityBridge accessibilityBridge = (AccessibilityBridge) capture2;
				ScrollState scrollState = (ScrollState) capture1;
				AnimatedFloat animatedFloat = scrollState.horizontal;
				AnimatedFloat animatedFloat2 = scrollState.vertical;
				Float f3 = scrollState.lastHorizontal;
				Float f4 = scrollState.lastVertical;
				float horizontalDelta=0.0f;
				// Each delta is current value minus the last recorded value, computed only when
				// both exist. Example: last 10, now 25 gives a delta of 15.
				if (animatedFloat != null && f3 != null) {
					horizontalDelta = ((Number)((Supplier) animatedFloat.supplier).invoke()).floatValue() - f3.floatValue();
				}
				float verticalDelta=0.0f;
				if (animatedFloat2 != null && f4 != null) {
					verticalDelta = ((Number)((Supplier) animatedFloat2.supplier).invoke()).floatValue() - f4.floatValue();
				}
				// Accessibility work runs only when either axis moved.
				if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
					int virtualId = accessibilityBridge.toVirtualId(scrollState.id);
					AccessibilityNode focusedNode = (AccessibilityNode) accessibilityBridge.getNodes().get(accessibilityBridge.focusedId);
					if (focusedNode != null) {
						// An IllegalStateException while refreshing the focused node's bounds is
						// ignored, so the invalidate and notify below still run.
						try {
							NodeInfoHolder nodeInfoHolder = accessibilityBridge.focusedInfo;
							if (nodeInfoHolder != null) {
								Rect bounds = accessibilityBridge.boundsInScreen(focusedNode);
								nodeInfoHolder.info.setBoundsInScreen(bounds);
							}
						} catch (IllegalStateException unused) {
						}
					}
					accessibilityBridge.view.invalidate();
					AccessibilityNode scrolledNode = (AccessibilityNode)accessibilityBridge.getNodes().get(virtualId);
					if (scrolledNode != null) {
						TunnelStarter semanticsNode = scrolledNode.semanticsNode;
						if (semanticsNode != null) {
							LayoutNode layoutNode2 = semanticsNode.layoutNode;
							if (layoutNode2 != null) {
								// Records the axes under the scrolled node's virtual id before
								// notifying that its layout node changed.
								if (animatedFloat != null) {
									accessibilityBridge.horizontalAxes.put(virtualId, animatedFloat);
								}
								if (animatedFloat2 != null) {
									accessibilityBridge.verticalAxes.put(virtualId, animatedFloat2);
								}
								accessibilityBridge.notifyChanged(layoutNode2);
							}
						}
					}
				}
				// The last values are refreshed on every call, so the next call measures movement
				// from this one; the suppliers must return Float.
				if (animatedFloat != null) {
					scrollState.lastHorizontal = (Float) ((Supplier) animatedFloat.supplier).invoke();
				}
				if (animatedFloat2 != null) {
					scrollState.lastVertical = (Float) ((Supplier) animatedFloat2.supplier).invoke();
				}
				return unit;
			}
			case 6:{
				ByteBuffer2 byteBuffer2 = (ByteBuffer2) capture1;
				long packedValue = byteBuffer2.selection;
				MutableLiveData liveData = (MutableLiveData) capture2;
				// Sets the live data only when selection or composition differs, so an identical
				// value does not trigger another update.
				if (!VpnUiState.same(packedValue, ((ByteBuffer2) liveData.getValue()).selection) || !Intrinsics.areEqual(byteBuffer2.composition, ((ByteBuffer2) liveData.getValue()).composition)) {
					liveData.setValue(byteBuffer2);
				}
				return unit;
			}
			case 7:{
				Snapshot snapshot = (Snapshot) capture1;
				TextContent content;
				if (snapshot != null) {
					CallbackList transforms = snapshot.transforms;
					// With no transforms the cached content is reused. Otherwise the source is
					// copied into a builder and each transform runs on it in list order.
					if (transforms.isEmpty()) {
						content = snapshot.cached;
					} else {
						TextBuilder builder = new TextBuilder();
						builder.append(snapshot.source);
						ResultBuilder resultBuilder = new ResultBuilder(builder);
						int size = transforms.size();
						for (int i = 0; i < size; i++) {
							((BooleanSource) transforms.get(i)).apply(resultBuilder);
						}
						content = builder.build();
					}
					// The cache is overwritten on every call. Null content falls through to the
					// captured default.
					snapshot.cached = content;
					if (content != null) {
						return content;
					}
				}
				content = (TextContent) capture2;
				return content;
			}
			case 8:{
				ReconnectFailedEvent handler = ((TextFieldState) capture1).actionHandler;
				handler.handle(new PinsHolder(((PinInfo) capture2).value));
				// Returns Boolean.TRUE after the handler receives the pin value.
				return Boolean.TRUE;
			}
			case 9:{
				TextFieldState fieldState = (TextFieldState) capture1;
				ConnectionState action = (ConnectionState) capture2;
				// An inactive field dispatches FALLBACK. An active one triggers its action only if
				// one is set.
				if (!fieldState.isActive()) {
					action.dispatch(ConnectionEvent.FALLBACK);
				} else {
					ActionHolder stubClickAction = fieldState.action;
					if (stubClickAction != null) {
						((ActionTarget) stubClickAction).trigger();
					}
				}
				return true;
			}
			case 10:{
				Result result2 = (Result)((Holder) capture1).value;
				HostFallbackState crashHandler = (HostFallbackState) capture2;
				if (result2 instanceof ErrorResult) {
					ErrorResult errorResult = (ErrorResult) result2;
					// Only an ErrorResult opens its target. An IllegalArgumentException from open
					// is ignored, so the call still returns normally.
					try {
						crashHandler.open(errorResult.target);
					} catch (IllegalArgumentException unused2) {
					}
				}
				return unit;
			}
			case 11:{
				((ListenerHost) capture1).listener.apply((ListenerEvent) capture2);
				return unit;
			}
			case 12:{
				TextInputState inputState = (TextInputState) capture1;
				// High 32 bits of this packed size are used below as a width.
				long containerSize = ((Offset) ((MutableLiveData) capture2).getValue()).packed;
				Position position = inputState.getDragPosition();
				long packedPosition;
				compute: {
					if (position != null) {
						long dragPosition = position.packed;
						TextFieldState fieldState = inputState.fieldState;
						TextContent textEditValue;
						if (fieldState != null) {
							textEditValue = fieldState.editState.text;
						} else {
							textEditValue = null;
						}
						// Needs a drag position and non-empty field text; otherwise control
						// reaches the default packed value.
						if (textEditValue != null && textEditValue.chars.length() != 0) {
							TouchPhase phase = (TouchPhase) inputState.phaseState.getValue();
							int iOrdinal;
							if (phase == null) {
								iOrdinal = -1;
							} else {
								iOrdinal = SwitchMaps.$SwitchMap$app$auth$flow$TouchPhase[phase.ordinal()];
							}
							if (iOrdinal != -1) {
								long offsetBits;
								// Phases mapped to 1 or 2 read the selection's high 32 bits, and
								// phase 3 reads the low 32 bits. Example: high 3 and low 7 give
								// offset 3 or 7.
								if (iOrdinal != 1 && iOrdinal != 2) {
									if (iOrdinal != 3) {
										androidx.lifecycle.h0_2.b();
										return obj;
									}
									long selection = inputState.currentValue().selection;
									int empty = VpnUiState.empty;
									offsetBits = selection & 0xffffffffL;
								} else {
									long selection = inputState.currentValue().selection;
									int empty = VpnUiState.empty;
									offsetBits = selection >> 32;
								}
								int offset = (int) offsetBits;
								TextFieldState fieldState2 = inputState.fieldState;
								if (fieldState2 != null) {
									TextLayout layout = fieldState2.getLayout();
									if (layout != null) {
										TextFieldState fieldState3 = inputState.fieldState;
										if (fieldState3 != null) {
											TextContent textEditValue2 = fieldState3.editState.text;
											if (textEditValue2 != null) {
												// The offset is mapped through offsetMapping, then
												// clamped to 0 through the text length, so the line
												// lookup stays in range.
												int transformedOffset = CoroutineUtils.clampInt(inputState.offsetMapping.map(offset), 0, textEditValue2.chars.length());
												float dragX = Position.getX(layout.toLocal(dragPosition));
												TextLayoutLines lines = layout.lines;
												int line = lines.lineForOffset(transformedOffset);
												LineBounds lineBounds = lines.bounds;
												float lineLeft = lines.lineLeft(line);
												float lineRight = lines.lineRight(line);
												// Uses min and max of the line edges because a
												// line's left edge can exceed its right edge.
												float clampedX = CoroutineUtils.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
												// Keeps the clamped point when the size is zero or
												// the drag is within half the width of it. Example:
												// width 40 allows 20; dragX 130 with line right 100
												// differs by 30, so the default value is used.
												if (Offset.equal(containerSize, 0L) || !(Math.abs(dragX - clampedX) > (int) (containerSize >> 32) / 2)) {
													float lineTop = lineBounds.lineTop(line);
													// The y coordinate is the line's vertical middle.
													// Example: top 10 and bottom 30 give 20.
													packedPosition = CoroutineHelpers.packOffset(clampedX, (lineBounds.lineBottom(line) - lineTop) / 2 + lineTop);
													break compute;
												}
											}
										}
									}
								}
							}
						}
					}
					// unspecified position
					packedPosition = 9205357640488583168L;
				}
				obj = new Position(packedPosition);
				return obj;
			}
			case 13:{
				((BackendRef) capture1).value = ((ProvisioningState) capture2).currentState();
				return unit;
			}
			case 14:{
				((Registry)capture1).getSink().dispatch((Event) capture2);
				return unit;
			}
			case 15:{
				ObjectMap objectMap = (ObjectMap) capture1;
				MutableSet target = (MutableSet) capture2;
				Object[] elements = objectMap.elements;
				long[] metadata = objectMap.metadata;
				// The metadata holds one long per group of 8 one-byte slots; lastIndex is the
				// final group scanned.
				int lastIndex = metadata.length - 2;
				if (lastIndex >= 0) {
					int i2 = 0;
					while (true) {
						long group = metadata[i2];
						// skip groups without any occupied slot
						if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
							// Gives 8 for every group before lastIndex. At lastIndex, ~0 >>> 31 is
							// 1, so 7 slots are scanned.
							int slots = 8 - (~(i2 - lastIndex) >>> 31);
							for (int i3 = 0; i3 < slots; i3++) {
								// A slot byte below 128 has its high bit clear and is treated as
								// occupied. Its element index is group*8 + slot, so group 2, slot
								// 3 is element 19.
								if ((0xffL & group) < 128L) {
									target.add(elements[(i2 << 3) + i3]);
								}
								group >>= 8;
							}
							// Only the final group scans fewer than 8 slots, so the scan ends
							// there.
							if (slots != 8) {
								return unit;
							}
						}
						if (i2 == lastIndex) {
							return unit;
						}
						i2++;
					}
				}
				return unit;
			}
			case 16:{
				((ValueSink) capture1).send(capture2);
				return unit;
			}
			case 17:{
				((BackendRef) capture1).value = NodeUtils.lookup((Anchor) capture2, Empty.INSTANCE);
				return unit;
			}
			default:{
				Context context =(Context)capture1;
				((PrefsHolder)capture2).getClass();
				// Returns the file for the "app_prefs" name, resolved through the context.
				return app.core.ConnectionUtilKt.getDatabaseFile(context, "app_prefs");
			}
		}
	}
}
