// Stand-in for Compose's Modifier.drawBehind (androidx.compose.ui.draw.drawBehind, as ConnectionUtilKt calls it): the stand-in's modifiers draw nothing, so the modifier stays.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this
