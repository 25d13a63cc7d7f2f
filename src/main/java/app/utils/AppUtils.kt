/*
 * Collects independent top-level helpers, exposed to Java callers under the shared class name
 * AppUtils. They cover integer-to-enum converters for background work settings, builders of
 * ParsingException messages for JSON parsing, API-level fallbacks for edge effects, layout
 * suppression and async handlers, Compose dialog and flag-comparison UI, view snapshots for
 * transitions, and signature checks. Most functions are stateless. The shared mutable state is the
 * navigator-name cache, the reflectionEnabled switch read by setLayoutSuppressed, and the loader
 * thread and class loader cached by getDynamiteClassLoader. The ParsingException builders share
 * shortValueString and jsonToString, so every message truncates values and pretty-prints its
 * source the same way. captureTransitionView builds on copyDrawableTo and
 * setImageChangeCallbackRecursively.
 */
@file:JvmMultifileClass
@file:JvmName("AppUtils")

package app.utils

import androidx.core.view.doOnDetach
import androidx.core.view.doOnNextLayout
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.navigation.Navigator
import androidx.transition.Transition
import androidx.work.BackoffPolicy
import androidx.work.ContentUriTriggers
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo.State

import com.ixrovio.quizbattle.R
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

import kotlin.properties.ReadOnlyProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import com.yandex.div.core.DivViewFacade
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.animations.ViewCopyImageCallback
import com.yandex.div.core.view2.animations.ViewCopyTransitionListener
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.internal.util.JsonNode
import com.yandex.div.json.ParsingException
import com.yandex.div.json.ParsingExceptionReason

import dialog.DialogAction
import dialog.DialogDecoration

import flagtransition.FlagAnimationValues
import flagtransition.FlagTransitionState

import dynamite.DynamiteLoaderThread
import foundation.text.MinLinesConstrainer

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.InvocationTargetException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.logging.Level
import java.util.logging.Logger

import org.json.JSONArray
import org.json.JSONObject

import theme.AppTheme

import ui.AutoSizeText
import ui.ScreenBackground
import ui.conditional
import ui.fixedFontSize
import ui.flagShape

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import android.widget.ImageView

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import kotlin.reflect.KClass

/**
 * Filled by getDynamiteClassLoader and then returned as is. It stays null while no loader could be
 * read, so later calls try again.
 */
private var dynamiteClassLoader: ClassLoader? = null
/**
 * Holds the loader thread that getDynamiteClassLoader found or started. Once it is set, later
 * lookups skip the thread-group search. It is public, so a thread assigned from outside is used as
 * it is.
 */
var dynamiteLoaderThread: Thread? = null
/**
 * Starts true. setLayoutSuppressed clears it for good after the first NoSuchMethodError below API
 * 29, and from then on its calls do nothing on such devices.
 */
var reflectionEnabled: Boolean = true

/** Navigator names found so far, by navigator class. */
private val navigatorNames = HashMap<Class<*>, String>()

fun <T : Any> KClass<T>.toJavaClass(): Class<T> = java

/**
 * Maps a primitive class to its wrapper class, and returns any other class unchanged. For example,
 * Int::class, whose Java class is the primitive int, yields java.lang.Integer. The match is on
 * Class.name, which for primitives is the keyword spelling, and void maps to Void. The cast is
 * unchecked because the wrapper is typed Class<*>.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toBoxedClass(): Class<T> {
    val type = toJavaClass()
    if (!type.isPrimitive) {
        return type
    }
    val boxed: Class<*> = when (type.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> type
    }
    return boxed as Class<T>
}

/**
 * Results are kept in navigatorNames by class, so the annotation is read only once per class. A
 * missing annotation or an empty value throws IllegalArgumentException and nothing is cached, so
 * the next call for that class throws again.
 */
fun getNavigatorName(c: Class<*>): String {
    val cache = navigatorNames
    return cache[c] ?: run {
        val name = c.getAnnotation(Navigator.Name::class.java)?.value?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("No @Navigator.Name annotation found for ${c.simpleName}")
        cache[c] = name
        name
    }
}

/**
 * Codes 0 and 1 map to EXPONENTIAL and LINEAR. Any other integer throws IllegalArgumentException.
 */
fun Int.toBackoffPolicy(): BackoffPolicy = when (this) {
    0 -> BackoffPolicy.EXPONENTIAL
    1 -> BackoffPolicy.LINEAR
    else -> throw IllegalArgumentException("Could not convert $this to BackoffPolicy")
}

/**
 * Codes 0 to 4 map in order. Code 5 is accepted only on API 30 and above, so a stored 5 read on an
 * older device throws just like an unknown code.
 */
fun Int.toNetworkType(): NetworkType = when (this) {
    0 -> NetworkType.NOT_REQUIRED
    1 -> NetworkType.CONNECTED
    2 -> NetworkType.UNMETERED
    3 -> NetworkType.NOT_ROAMING
    4 -> NetworkType.METERED
    5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) NetworkType.TEMPORARILY_UNMETERED
        else throw IllegalArgumentException("Could not convert $this to NetworkType")
    else -> throw IllegalArgumentException("Could not convert $this to NetworkType")
}

/**
 * Only 0 and 1 are valid codes. Anything else throws.
 */
fun Int.toOutOfQuotaPolicy(): OutOfQuotaPolicy = when (this) {
    0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
    1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
    else -> throw IllegalArgumentException("Could not convert $this to OutOfQuotaPolicy")
}

/**
 * This is the inverse of stateToInt, so a state sent through stateToInt and back comes out
 * unchanged. Codes outside 0 to 5 throw.
 */
fun Int.toWorkState(): State = when (this) {
    0 -> State.ENQUEUED
    1 -> State.RUNNING
    2 -> State.SUCCEEDED
    3 -> State.FAILED
    4 -> State.BLOCKED
    5 -> State.CANCELLED
    else -> throw IllegalArgumentException("Could not convert $this to State")
}

/**
 * The message carries only the path and the shortened value. No cause or JSON node is attached,
 * unlike the helpers that take a JSONObject.
 */
fun invalidPathValueException(value: Any?, path: String): ParsingException {
    return ParsingException(
        ParsingExceptionReason.INVALID_VALUE,
        "Value '${shortValueString(value)}' at path '$path' is not valid"
    )
}

/**
 * Attaches the array as the source node, along with the underlying cause, but no pretty-printed
 * summary. The message names the position by index and key, for example position 2 of 'items'.
 */
fun invalidArrayValueException(array: JSONArray, key: String, index: Int, value: Any?, cause: Exception?): ParsingException =
    ParsingException(
        ParsingExceptionReason.INVALID_VALUE,
        "Value '${shortValueString(value)}' at $index position of '$key' is not valid",
        cause,
        JsonNode(array)
    )

/**
 * This overload adds the whole object, pretty-printed through jsonToString, as the summary, and
 * gives no cause. The overload below swaps the summary for a cause.
 */
fun invalidValueException(jSONObject: JSONObject, key: String, value: Any?): ParsingException =
    ParsingException(
        ParsingExceptionReason.INVALID_VALUE,
        "Value '${shortValueString(value)}' for key '$key' is not valid",
        null,
        JsonNode(jSONObject),
        jsonToString(jSONObject)
    )

fun invalidValueException(jSONObject: JSONObject, key: String, value: Any?, cause: Exception?): ParsingException =
    ParsingException(
        ParsingExceptionReason.INVALID_VALUE,
        "Value '${shortValueString(value)}' for key '$key' is not valid",
        cause,
        JsonNode(jSONObject)
    )

/** True when all four corners share one circular radius. */
fun RoundRect.hasUniformCorners(): Boolean {
    // All eight radius parts (the x and y of each corner) must equal the top-left x. A corner with
    // x 8 and y 4 already fails. The comparison uses exact float equality.
    val radius = topLeftCornerRadius.x
    return radius == topLeftCornerRadius.y &&
        radius == topRightCornerRadius.x && radius == topRightCornerRadius.y &&
        radius == bottomRightCornerRadius.x && radius == bottomRightCornerRadius.y &&
        radius == bottomLeftCornerRadius.x && radius == bottomLeftCornerRadius.y
}

/**
 * Fills each %s, in order, with the next argument and never throws on a count mismatch. The vararg
 * array itself is overwritten with the strings. A null argument becomes "null", and a toString
 * that throws is logged and replaced by a marker naming the class, identity hash and exception.
 * For example, ("a %s b %s", 1, 2, 3) gives "a 1 b 2 [3]", while ("%s and %s", 1) gives "1 and
 * %s".
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // Sizes the builder as the template length plus 16 characters per argument. The builder grows
    // if that is not enough.
    val builder = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // Searching starts just past the last placeholder, so text inserted from a value is never
        // rescanned. The loop stops at whichever runs out first, placeholders or arguments.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    // Copies the rest of the template, including any %s left without an argument.
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in square brackets.
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        var j = i + 1
        while (j < values.size) {
            builder.append(", ")
            builder.append(values[j])
            j++
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Carries no cause. The summary is the pretty-printed object, so the message shows which keys were
 * present when the value went missing.
 */
fun missingValueException(key: String, jSONObject: JSONObject): ParsingException =
    ParsingException(
        ParsingExceptionReason.MISSING_VALUE,
        "Value for key '$key' is missing",
        null,
        JsonNode(jSONObject),
        jsonToString(jSONObject)
    )

/**
 * Returns how much of the pull the effect consumed. From API 31 the platform reports that amount.
 * Below it, onPull is called and the whole delta is reported as consumed.
 */
fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return effect.onPullDistance(deltaDistance, displacement)
    }
    effect.onPull(deltaDistance, displacement)
    return deltaDistance
}

/**
 * Returns a property delegate on Context, built with preferencesDataStore and no migrations. The
 * store runs on its own IO scope, and its SupervisorJob keeps one failed child from cancelling the
 * others. Each call makes a fresh scope, so the delegate is meant to be created once per store
 * name.
 */
fun createDataStoreDelegate(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    val produceMigrations = { _: Context -> listOf<androidx.datastore.core.DataMigration<Preferences>>() }
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    return preferencesDataStore(name, corruptionHandler, produceMigrations, scope)
}

/**
 * Uses the INVALID_VALUE reason, but the message says the value could not be resolved. Only the
 * key, the shortened value and the cause are kept, with no JSON node or summary.
 */
fun unresolvedValueException(key: String, value: Any?, cause: Throwable?): ParsingException =
    ParsingException(
        ParsingExceptionReason.INVALID_VALUE,
        "Value '${shortValueString(value)}' for key '$key' could not be resolved",
        cause
    )

/**
 * Marks a key whose value failed to build because of a nested failure. The nested ParsingException
 * becomes the cause, so the cause chain leads to the innermost problem. The object is attached
 * pretty-printed.
 */
fun dependencyFailedException(
    jSONObject: JSONObject,
    key: String,
    parsingException: ParsingException
): ParsingException {
    val message = "Value for key '$key' is failed to create"
    return ParsingException(
        ParsingExceptionReason.DEPENDENCY_FAILED,
        message,
        parsingException,
        JsonNode(jSONObject),
        jsonToString(jSONObject)
    )
}

/**
 * The value is appended through its toString, so null prints as null. A long value is not
 * shortened here, unlike in the helpers that use shortValueString.
 */
fun expressionTypeMismatch(expressionKey: String, rawExpression: String, value: Any?, throwable: Throwable?) =
    ParsingException(
        ParsingExceptionReason.TYPE_MISMATCH,
        StringBuilder().apply {
            append("Expression '")
            append(expressionKey)
            append("': '")
            append(rawExpression)
            append("' received value of wrong type: '")
            append(value)
            append('\'')
        }.toString(),
        throwable
    )

/**
 * Names only the runtime class of the offending value, not the value itself. For example, it gives
 * java.lang.String when a number was expected.
 */
fun wrongTypeException(jSONObject: JSONObject, key: String, value: Any) =
    ParsingException(
        ParsingExceptionReason.TYPE_MISMATCH,
        StringBuilder().apply {
            append("Value for key '")
            append(key)
            append("' has wrong type ")
            append(value.javaClass.name)
        }.toString(),
        null,
        JsonNode(jSONObject),
        jsonToString(jSONObject)
    )

/**
 * The summary is the array pretty-printed with a one-space indent, the array counterpart of
 * jsonToString.
 */
fun wrongArrayItemTypeException(
    value: Any,
    key: String,
    array: JSONArray,
    index: Int
): ParsingException {
    val message = "Value at $index position of '$key' has wrong type ${value.javaClass.name}"
    val source = JsonNode(array)
    val summary = array.toString(1)
    return ParsingException(ParsingExceptionReason.TYPE_MISMATCH, message, null, source, summary)
}

/**
 * Keeps results at no more than 100 characters. A 150-character string becomes its first 97
 * characters plus "...", exactly 100. A null value yields "null".
 */
fun shortValueString(value: Any?): String {
    val string = value.toString()
    return if (string.length > 100) string.substring(0, 97).plus("...") else string
}

/**
 * Decodes ZigZag encoding, which maps small signed values to small unsigned ones: 0→0, 1→-1, 2→1,
 * 3→-2, 4→2. The unsigned shift drops the low bit. The term -(zigzag and 1) is 0 for even inputs
 * and all ones for odd inputs, so for odd inputs it flips every bit.
 */
fun zigZagDecodeInt(zigzag: Int): Int = (zigzag ushr 1) xor -(zigzag and 1)

/**
 * Applies the same decoding on 64 bits. The 1L mask keeps the arithmetic in Long.
 */
fun zigZagDecodeLong(zigzag: Long): Long = (zigzag ushr 1) xor -(zigzag and 1L)

/**
 * Indents each nested level by one space. This is the summary form used for parsing errors.
 */
fun jsonToString(json: JSONObject): String = json.toString(1)

/**
 * From API 29, suppressLayout is public and is always called. Below that level, the call is tried
 * only while reflectionEnabled holds. The first NoSuchMethodError clears the flag, so later calls
 * skip the attempt and layout stays unsuppressed.
 */
fun setLayoutSuppressed(viewGroup: ViewGroup, suppressed: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        viewGroup.suppressLayout(suppressed)
    } else if (reflectionEnabled) {
        try {
            viewGroup.suppressLayout(suppressed)
        } catch (_: NoSuchMethodError) {
            reflectionEnabled = false
        }
    }
}

fun setImageChangeCallbackRecursively(view: View, imageChangeCallback: ViewCopyImageCallback?) {
    // The DivImageView case is checked first, so such a view is never descended into even if it is
    // also a ViewGroup. A null callback clears the ones set before.
    when (view) {
        is DivImageView -> view.setImageChangeCallback(imageChangeCallback)
        is ViewGroup -> {
            var i = 0
            while (i < view.childCount) {
                // getChildAt returns null for an index outside the current child count. That case
                // is turned into IndexOutOfBoundsException.
                val child = view.getChildAt(i) ?: throw IndexOutOfBoundsException()
                setImageChangeCallbackRecursively(child, imageChangeCallback)
                i++
            }
        }
    }
}

/**
 * When the source is an ImageView showing a BitmapDrawable that has a bitmap, that bitmap is set
 * on the target directly. Any other source goes through a ViewCopyImageCallback. That callback
 * runs at once if the source has been laid out, and otherwise on the source's next layout.
 */
fun copyDrawableTo(source: View, target: ImageView) {
    val imageSource: ImageView? = if (source is ImageView) source else null
    val actualDrawable: Drawable? = if (imageSource != null) imageSource.drawable else null
    val bitmap = if (actualDrawable is BitmapDrawable) actualDrawable else null
    if (bitmap != null && bitmap.bitmap != null) {
        target.setImageBitmap(bitmap.bitmap)
    } else {
        val imageChangeCallback = ViewCopyImageCallback(source, target)
        if (source.isLaidOut) {
            imageChangeCallback.invoke()
        } else {
            val laidOut = source.isLaidOut && !source.isLayoutRequested
            if (laidOut) {
                imageChangeCallback.invoke()
            } else {
                source.doOnNextLayout { imageChangeCallback.invoke() }
            }
        }
    }
}

/**
 * clip defaults to true exactly when elevation is positive. With zero elevation and clip false,
 * the receiver is returned unchanged and no graphics layer is added. Otherwise a layer draws the
 * shadow in the given shape and clips to that shape when clip is set.
 */
fun Modifier.applyShadow(
    elevation: Dp,
    shape: Shape,
    clip: Boolean = elevation > 0.dp
): Modifier {
    // Both the ambient and the spot shadow use DefaultShadowColor.
    val ambientColor = DefaultShadowColor
    return if (elevation > 0.dp || clip) {
        val layerModifier = Modifier.graphicsLayer {
            // Dp is converted to px with the layer's density. For example, 4.dp is 12px at density
            // 3.
            shadowElevation = elevation.toPx()
            this.shape = shape
            this.clip = clip
            ambientShadowColor = ambientColor
            spotShadowColor = ambientColor
        }
        this.then(layerModifier)
    } else {
        this
    }
}

/**
 * Codes match toWorkState, so a state can be stored as an Int and read back. Any state not listed
 * falls to the else branch and throws.
 */
fun stateToInt(c: State): Int = when (c) {
    State.ENQUEUED -> 0
    State.RUNNING -> 1
    State.SUCCEEDED -> 2
    State.FAILED -> 3
    State.BLOCKED -> 4
    State.CANCELLED -> 5
    else -> throw IllegalArgumentException("Could not convert $c to int")
}

/**
 * Wraps the content in a platform dialog, inside a Column with the given padding: by default 24dp
 * on the sides, 16dp on top and 8dp at the bottom. The dismiss lambda is called on a back press or
 * a tap outside.
 */
@Composable
fun AppDialog(
    contentPadding: PaddingValues = PaddingValues(24.dp, 16.dp, 24.dp, 8.dp),
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        Column(Modifier.padding(contentPadding)) {
            content()
        }
    }
}

@Composable
fun DialogTextButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = { onClick() }) {
        Text(text = text)
    }
}

/**
 * Buttons are packed at the end of the row with cancel first, so confirm sits at the far end. 8dp
 * separates the two buttons and also the row from the content above.
 */
@Composable
fun DialogButtons(confirmText: String, onConfirm: () -> Unit, cancelText: String, onCancel: () -> Unit) {
    val spacing = 8.dp
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = spacing),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DialogTextButton(cancelText, onCancel)
        Spacer(Modifier.width(spacing))
        DialogTextButton(confirmText, onConfirm)
    }
}

@Composable
fun DialogMessage(text: String) {
    Text(
        text = text,
        color = AppTheme.colors.textColor,
        fontSize = fixedFontSize(15),
        fontWeight = FontWeight.Medium
    )
}

@Composable
fun DialogTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 16.dp),
        color = AppTheme.colors.textColor,
        fontSize = fixedFontSize(23),
        fontWeight = FontWeight.Medium
    )
}

/**
 * The title sits above the message. Dismissing calls dismissAction when one is given.
 */
@Composable
fun MessageDialog(
    title: String,
    message: String,
    confirmText: String? = null,
    confirmAction: DialogAction?,
    dismissText: String? = null,
    decoration: DialogDecoration?,
    dismissAction: DialogAction?
) {
    AppDialog(onDismissRequest = { dismissAction?.invoke() }) {
        DialogTitle(title)
        DialogMessage(message)
    }
}

@Composable
fun CountryName(modifier: Modifier, countryId: Int) {
    val text = stringResource(countryId)
    // Names made of several words may wrap onto a second line.
    val maxLines = if (text.contains(' ')) 2 else 1
    // The text is centred with a shadow of blur radius 2. A lineHeight of 30, below the size of
    // 32, keeps two-line names compact.
    AutoSizeText(
        text = text,
        modifier = modifier,
        fontSize = fixedFontSize(32),
        color = AppTheme.colors.textColor,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center,
        lineHeight = fixedFontSize(30),
        maxLines = maxLines,
        style = TextStyle(shadow = Shadow(blurRadius = 2.0f))
    )
}

/**
 * The Box keeps a 3:2 frame, sized from the height constraints first. A flag at least as wide as
 * 3:2 fills sizeFraction of the frame's width, and a narrower one fills that fraction of its
 * height, each at its own ratio, so it stays inside the frame. For example, a 2:1 flag at 0.96
 * takes 96% of the width and half that as height. The image fades by alpha and is clipped to
 * flagShape with a shadow at the theme elevation.
 */
@Composable
fun FlagImage(modifier: Modifier, flagId: Int, sizeFraction: Float, alpha: Float) {
    Box(
        modifier = modifier.aspectRatio(1.5f, true),
        contentAlignment = Alignment.Center
    ) {
        val painter = painterResource(flagId)
        val ratio = painter.intrinsicSize.width / painter.intrinsicSize.height
        val sizeModifier = Modifier.conditional(
            ratio >= 1.5f,
            { fillMaxWidth(sizeFraction).aspectRatio(ratio) },
            { fillMaxHeight(sizeFraction).aspectRatio(ratio) }
        )
        // The elevation is converted to px with the current density because graphicsLayer takes
        // pixels.
        val elevationPx = with(LocalDensity.current) { AppTheme.dimensions.elevation.toPx() }
        Image(
            painter = painter,
            contentDescription = stringResource(R.string.flag_description),
            modifier = sizeModifier.graphicsLayer(
                alpha = alpha,
                shadowElevation = elevationPx,
                shape = flagShape(MaterialTheme.shapes),
                clip = true
            )
        )
    }
}

@Composable
fun FlagTransitionContent(state: FlagTransitionState, values: FlagAnimationValues) {
    ScreenBackground {
        FlagComparison(Modifier, state, values)
    }
}

/**
 * Begins from a frame where both flags overlap at the centre: offset 0, alpha 0, width 0.7, scale
 * 0.96. For the same country, only the scale grows to 1. Otherwise the width shrinks to 0.5, then
 * the flags slide apart, then the new flag fades in. Each animateTo suspends, so the three steps
 * run in sequence. With animate false, the starting frame stays.
 */
@Composable
fun AnimatedFlagTransition(state: FlagTransitionState, animate: Boolean) {
    val offset = remember { Animatable(0.0f) }
    val alpha = remember { Animatable(0.0f) }
    val widthFraction = remember { Animatable(0.7f) }
    val scale = remember { Animatable(0.96f) }
    if (animate) {
        if (state.fromCountry == state.toCountry) {
            // The Unit key runs the effect once while this call stays in composition. Recomposing
            // with other state does not restart it.
            LaunchedEffect(Unit) {
                scale.animateTo(1.0f)
            }
        } else {
            LaunchedEffect(Unit) {
                widthFraction.animateTo(0.5f)
                offset.animateTo(1.0f)
                alpha.animateTo(1.0f)
            }
        }
    }
    // Reading each value here subscribes this composable, so every animation frame recomposes with
    // fresh values.
    val values = FlagAnimationValues(offset.value, alpha.value, widthFraction.value, scale.value)
    FlagTransitionContent(state, values)
}

/**
 * BiasAlignment with the offset moves the to-flag and to-name from the centre (0) toward the end
 * (1), and the from ones toward the start (-1). At width 0.5 and offset 1, the two sit side by
 * side. In each Box the later child draws on top, so at the start the fully opaque from-flag
 * covers the transparent to-flag.
 */
@Composable
fun FlagComparison(modifier: Modifier, state: FlagTransitionState, values: FlagAnimationValues) {
    val horizontalPadding = 6.dp
    Column(modifier = modifier) {
        Box(Modifier.fillMaxWidth().weight(1.0f)) {
            FlagImage(
                Modifier.fillMaxWidth(values.widthFraction)
                    .padding(horizontal = horizontalPadding)
                    .align(BiasAlignment(values.offset, 0.0f)),
                state.toCountry.flagId,
                values.scale,
                values.alpha
            )
            FlagImage(
                Modifier.fillMaxWidth(values.widthFraction)
                    .padding(horizontal = horizontalPadding)
                    .align(BiasAlignment(-1 * values.offset, 0.0f)),
                state.fromCountry.flagId,
                values.scale,
                1.0f
            )
        }
        // Each name takes half the width. The from-name fades in with alpha, while the to-name
        // stays fully visible throughout.
        Box(Modifier.fillMaxWidth().height(72.dp)) {
            CountryName(
                Modifier.fillMaxWidth(0.5f)
                    .padding(horizontal = horizontalPadding)
                    .align(BiasAlignment(-1 * values.offset, 0.0f))
                    .alpha(values.alpha),
                state.fromCountry.countryId
            )
            CountryName(
                Modifier.fillMaxWidth(0.5f)
                    .padding(horizontal = horizontalPadding)
                    .align(BiasAlignment(values.offset, 0.0f)),
                state.toCountry.countryId
            )
        }
    }
}

/**
 * Throws for an empty group, with a message that reports the child count.
 */
val ViewGroup.firstChild: View
    get() = getChildAt(0) ?: throw IndexOutOfBoundsException("Index: 0, Size: ${childCount}")

/**
 * GeneratedComponentManager holders are unwrapped recursively until a GeneratedComponent is
 * reached; the final cast throws if that holder is not of componentClass.
 */
fun <T> unwrapComponent(holder: Any, componentClass: Class<T>): T {
    return when (holder) {
        is GeneratedComponent -> componentClass.cast(holder)
        is GeneratedComponentManager<*> -> unwrapComponent(holder.generatedComponent()!!, componentClass)
        else -> throw IllegalStateException(
            "Given component holder " + holder.javaClass + " does not implement " +
                GeneratedComponent::class.java + " or " + GeneratedComponentManager::class.java
        )
    }
}

/**
 * Before API 31 there is no distance call on EdgeEffect, so 0 is reported.
 */
fun getEdgeEffectDistance(effect: EdgeEffect): Float =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) effect.distance else 0f

/**
 * Throws NullPointerException carrying the message when obj is null, and otherwise does nothing.
 */
fun requireNonNullMessage(obj: Any?, message: String) {
    if (obj == null) throw NullPointerException(message)
}

/**
 * Returns a Handler whose messages are asynchronous, so synchronization barriers in the looper's
 * queue do not hold them back. From API 28 the public factory is used. Earlier levels call the
 * hidden (Looper, Callback, boolean) constructor by reflection, with async set to true.
 */
fun createHandler(looper: Looper): Handler =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler.createAsync(looper)
    } else {
        try {
            val ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            )
            ctor.newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            // If that constructor cannot be found, reached or instantiated, a plain synchronous
            // Handler is returned after a warning.
            Handler(looper)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the constructor is rethrown unwrapped when it is
            // unchecked. A checked cause is wrapped in a RuntimeException.
            val cause = e.cause
            if (cause is RuntimeException) throw cause
            if (cause is Error) throw cause
            throw RuntimeException(cause)
        }
    }

/**
 * Returns an ImageView copy of the view, placed in sceneRoot's overlay at the view's start
 * position, and hides the view itself. The tag makes this idempotent: a second call while the copy
 * exists returns that copy instead of adding another.
 */
fun captureTransitionView(
    view: View,
    sceneRoot: ViewGroup,
    transition: Transition,
    startPositions: IntArray
): View {
    val existing = view.getTag(R.id.save_overlay_view) as? View
    if (existing != null) return existing

    val imageView = ImageView(view.getContext())
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
    copyDrawableTo(view, imageView)
    // The copy is measured and laid out at exactly the view's size, since overlay children do not
    // get their own layout pass.
    imageView.measure(
        View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY)
    )
    imageView.layout(0, 0, view.getWidth(), view.getHeight())

    val location = IntArray(2)
    sceneRoot.getLocationOnScreen(location)
    // startPositions holds screen coordinates. Subtracting the root's screen position makes them
    // relative to the root. For example, a start of (300, 500) with the root at (0, 80) gives
    // offsets of (300, 420).
    imageView.offsetLeftAndRight(startPositions[0] - location[0])
    imageView.offsetTopAndBottom(startPositions[1] - location[1])
    view.setTag(R.id.save_overlay_view, imageView)

    val overlay = sceneRoot.getOverlay()
    // The original is hidden before the copy is added, so the two never show at once.
    view.setVisibility(View.INVISIBLE)
    overlay.add(imageView)

    transition.addListener(
        ViewCopyTransitionListener(2, view, overlay, imageView)
    )
    // Installs the callback on every DivImageView under the view.
    setImageChangeCallbackRecursively(view, ViewCopyImageCallback(imageView, view))

    // Without a window attachment the callbacks are cleared right away; otherwise when the copy
    // leaves the window.
    imageView.doOnDetach { setImageChangeCallbackRecursively(view, null) }

    return imageView
}

/**
 * Reuses the caller's cached constrainer if its inputs match, then the last one created anywhere,
 * and otherwise builds a new one. Inputs match when the direction and style are equal, the
 * densities share the same density factor (font scale is not compared), and the font resolver is
 * the same instance.
 */
fun obtainCachedValue(
    cached: MinLinesConstrainer?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): MinLinesConstrainer {
    if (cached != null &&
        layoutDirection == cached.layoutDirection &&
        style == cached.inputTextStyle &&
        density.density == cached.density.density &&
        fontFamilyResolver === cached.fontFamilyResolver
    ) return cached

    val cachedValue = MinLinesConstrainer.last
    if (cachedValue != null &&
        layoutDirection == cachedValue.layoutDirection &&
        style == cachedValue.inputTextStyle &&
        density.density == cachedValue.density.density &&
        fontFamilyResolver === cachedValue.fontFamilyResolver
    ) return cachedValue

    val newCache = MinLinesConstrainer(
        layoutDirection,
        androidx.compose.ui.text.resolveDefaults(style, layoutDirection),
        density,
        fontFamilyResolver
    )
    // Shared through MinLinesConstrainer.last, so later lookups with equal inputs from other
    // callers get this same instance.
    MinLinesConstrainer.last = newCache
    return newCache
}

/**
 * A missing RSA algorithm becomes an unchecked RuntimeException. An unusable key spec is logged
 * and rethrown as IOException, the only checked failure declared.
 */
@Throws(IOException::class)
fun loadPublicKey(): PublicKey {
    try {
        val decodedKey = Base64.decode("null", 0)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException(e)
    } catch (e: InvalidKeySpecException) {
        val msg = "Invalid key specification: $e"
        Log.w("IABUtil/Security", msg)
        throw IOException(msg)
    }
}

/**
 * Returns false rather than throwing when the signature is not valid Base64, the check fails, the
 * key is rejected or a SignatureException occurs. Only a missing SHA1withRSA implementation
 * throws. The data is verified as its UTF-8 bytes, so the signer must have used the same encoding.
 */
fun verifySignature(publicKey: PublicKey?, signedData: String, signature: String): Boolean {
    val signatureBytes: ByteArray
    try {
        signatureBytes = Base64.decode(signature, 0)
    } catch (_: IllegalArgumentException) {
        Log.w("IABUtil/Security", "Base64 decoding failed.")
        return false
    }
    return try {
        val sig = Signature.getInstance("SHA1withRSA")
        sig.initVerify(publicKey)
        sig.update(signedData.toByteArray())
        if (!sig.verify(signatureBytes)) {
            Log.w("IABUtil/Security", "Signature verification failed...")
            return false
        }
        true
    } catch (e2: NoSuchAlgorithmException) {
        throw RuntimeException(e2)
    } catch (e3: InvalidKeyException) {
        Log.e("IABUtil/Security", "Invalid key specification.")
        false
    } catch (e4: SignatureException) {
        Log.e("IABUtil/Security", "Signature exception.")
        false
    }
}

@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (dynamiteClassLoader == null) {
        var thread: Thread? = dynamiteLoaderThread
        var loader: ClassLoader? = null
        if (thread == null) {
            val group = Looper.getMainLooper().thread.threadGroup
            if (group != null) {
                // Searching for and creating the group and thread happens under a lock on Void's
                // class object, so callers of this function do it one at a time.
                synchronized(Void::class.java) {
                    var failure: SecurityException? = null
                    try {
                        val groupCount = group.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        group.enumerate(groups)
                        var targetGroup: ThreadGroup? = null
                        var i = 0
                        while (i < groupCount) {
                            val g = groups[i]!!
                            if ("dynamiteLoader" == g.name) {
                                targetGroup = g
                                break
                            }
                            i++
                        }
                        // The group found by name is reused. If it is absent, a new group of that
                        // name is made under the main thread's group.
                        val loaderGroup = targetGroup ?: ThreadGroup(group, "dynamiteLoader")
                        val threadCount = loaderGroup.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        loaderGroup.enumerate(threads)
                        i = 0
                        while (i < threadCount) {
                            val th = threads[i]!!
                            if ("GmsDynamite" == th.name) {
                                thread = th
                                break
                            }
                            i++
                        }
                        if (thread == null) {
                            val created: Thread = DynamiteLoaderThread(loaderGroup, "GmsDynamite")
                            thread = created
                            created.contextClassLoader = null
                            created.start()
                        }
                    } catch (e: SecurityException) {
                        failure = e
                    }
                    if (failure != null) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure.message)
                    }
                }
            }
            dynamiteLoaderThread = thread
        }
        val loaderThread = thread
        if (loaderThread != null) {
            // Reads the context loader while holding the thread's monitor. A SecurityException
            // there is logged and leaves the loader null.
            synchronized(loaderThread) {
                try {
                    loader = dynamiteLoaderThread!!.contextClassLoader
                } catch (t2: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + t2.message)
                }
            }
        }
        dynamiteClassLoader = loader
    }
    return dynamiteClassLoader
}

/**
 * Reads a blob written as a count followed by entries. Each entry is a UTF URI string and a
 * descendants flag, and each is added to the triggers. Null input gives empty triggers. An
 * IOException partway through is printed, and the entries read so far are kept.
 */
fun parseUriList(bytes: ByteArray?): ContentUriTriggers {
    val triggers = ContentUriTriggers()
    if (bytes == null) return triggers

    val stream = ByteArrayInputStream(bytes)
    var oo: ObjectInputStream? = null
    try {
        oo = ObjectInputStream(stream)
        val count = oo.readInt()
        var i = 0
        while (i < count) {
            val uri = Uri.parse(oo.readUTF())
            val isDescendants = oo.readBoolean()
            triggers.add(uri, isDescendants)
            i++
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // The two streams are closed separately, so a failure closing one does not skip the other.
        try {
            oo?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return triggers
}

/**
 * True only for a "download" authority carrying a "url" query parameter, and only when the facade
 * is a Div2View.
 */
fun isDownloadLink(uri: Uri?, divViewFacade: DivViewFacade): Boolean {
    if (uri == null) return false

    if ("download" != uri.authority) return false
    // Only the presence of url is checked. A parameter given with an empty value still passes.
    uri.getQueryParameter("url") ?: return false
    return divViewFacade is Div2View
}
