/*
 * Implements a graphics layer on an android.view.RenderNode. Most transform setters store the
 * value and pass it to the node at once, while clipping and compositing are worked out from
 * several fields before being applied. draw opens a recording on the node, then points the shared
 * CanvasHolder and DrawStateSaver at the recording canvas and at the caller's density, direction
 * and parent layer. It runs the block, restores those values and ends the recording. setPosition
 * places the node and keeps a centred pivot centred when the size changes, and drawInto replays
 * the recorded node onto a display-list canvas.
 */
package ui.graphics.layer

import unit.Density
import unit.IntSize
import unit.LayoutDirection
import unit.Size
import geometry.Offset
import geometry.OffsetKt
import graphics.BlendMode
import graphics.CanvasDrawing
import graphics.CanvasHolder
import graphics.ColorFilter
import graphics.ColorKt
import graphics.ColorTokens
import graphics.DrawContext
import graphics.Shape
import drawscope.DrawScope
import drawscope.DrawStateSaver
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

internal class RenderNodeGraphicsLayer(
    view: View,
    private val layerId: Long,
    private val canvasHolder: CanvasHolder = CanvasHolder(),
    private val drawScope: DrawStateSaver = DrawStateSaver(),
) : GraphicsLayer {
    /**
     * Size value stored as a Long and read through Size.widthOf and heightOf; it stays zero until
     * setPosition assigns it.
     */
    private var size: Long = Size.Zero
    /**
     * Size passed to setOutline; draw records at the larger of this and size in each dimension.
     */
    private var outlineSize: Long = Size.Zero
    private val renderNode = RenderNode.create("Compose", view)
    private var layerPaint: Paint? = null
    /**
     * Created on the first read of matrix and reused afterwards.
     */
    private var layerMatrix: Matrix? = null

    /**
     * Set by setOutline and read by updateClipping to choose outline clipping over bounds
     * clipping.
     */
    private var hasOutline = false
    /**
     * Last values pushed to the node, so updateClipping calls the node only when one of these
     * flags changes.
     */
    private var clipApplied = false
    private var outlineClipApplied = false
    /**
     * True while pivotOffset is unspecified; it tells setPosition to keep the pivot at the centre.
     */
    private var pivotCentered = false

    // The first instance calls each RenderNode method once
    init {
        // firstInstance is shared by all instances, so only one constructor ever runs this block,
        // and most calls in it write back the value just read from the node.
        if (firstInstance.getAndSet(false)) {
            val node2 = this.renderNode
            node2.setScaleX(node2.scaleX)
            this.renderNode.setScaleY(renderNode.scaleY)
            this.renderNode.setTranslationX(renderNode.translationX)
            this.renderNode.setTranslationY(renderNode.translationY)
            this.renderNode.setElevation(renderNode.elevation)
            this.renderNode.setRotation(renderNode.rotation)
            this.renderNode.setRotationX(renderNode.rotationX)
            this.renderNode.setRotationY(renderNode.rotationY)
            this.renderNode.setCameraDistance(renderNode.cameraDistance)
            this.renderNode.setPivotX(renderNode.pivotX)
            this.renderNode.setPivotY(renderNode.pivotY)
            this.renderNode.setClipToOutline(renderNode.clipToOutline)
            this.renderNode.setClipToBounds(false)
            this.renderNode.alpha = renderNode.alpha
            this.renderNode.isValid
            val left = 0
            val node1 = this.renderNode
            node1.setLeftTopRightBottom(left, left, left, left)
            node1.offsetLeftAndRight(left)
            node1.offsetTopAndBottom(left)
            this.applyShadowColors(renderNode = this.renderNode)
            this.discardDisplayList()
            this.renderNode.setLayerType(0)
            this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering())
        }
        // If loadFailed is set, the constructor throws; otherwise the node starts unclipped, with
        // the Auto strategy applied directly.
        if (loadFailed) {
            throw NoClassDefFoundError()
        } else {
            renderNode.setClipToBounds(false)
            applyCompositingStrategy(strategy = CompositingStrategy.Companion.Auto)
        }
    }

    /**
     * Each read copies the node's current transform into the same cached Matrix, so a reference
     * held by a caller changes on the next read.
     */
    override val matrix: Matrix
        get() {
            var matr = this.layerMatrix
            if (matr == null) {
                matr = Matrix()
                this.layerMatrix = matr
            }
            renderNode.getMatrix(matr)
            return matr
        }

    override var pivotOffset: Long = Offset.Zero
        set(v: Long) {
            field = v
            // An unspecified offset centres the pivot and marks it centred so that later size
            // changes move it. For example, size 200x100 gives a pivot of (100, 50).
            if (OffsetKt.isUnspecified(v)) {
                renderNode.setPivotX(Size.widthOf(this.size) / 2.0f)
                renderNode.setPivotY(Size.heightOf(this.size) / 2.0f)
                this.pivotCentered = true
            } else {
                // An explicit offset is used as given and stops setPosition from re-centring the
                // pivot.
                val pivotCentered = false
                this.pivotCentered = pivotCentered
                renderNode.setPivotX(Offset.xOf(v))
                renderNode.setPivotY(Offset.yOf(v))
            }
        }

    override var scaleX: Float = 1.0f
        set(v: Float) {
            field = v
            renderNode.setScaleX(v)
        }

    override var translationX: Float = 0.0f
        set(v: Float) {
            field = v
            renderNode.setTranslationX(v)
        }

    override var translationY: Float = 0.0f
        set(v: Float) {
            field = v
            renderNode.setTranslationY(v)
        }

    override var elevation: Float = 0.0f
        set(v: Float) {
            field = v
            renderNode.setElevation(v)
        }
    override var shape: Shape? = null
        set

    override var rotationX: Float = 0.0f
        set(v: Float) {
            field = v
            renderNode.setRotationX(v)
        }

    override var rotationY: Float = 0.0f
        set(v: Float) {
            field = v
            renderNode.setRotationY(v)
        }

    override var rotationZ: Float = 0.0f
        set(value: Float) {
            field = value
            renderNode.setRotation(value)
        }

    override var scaleY: Float = 1.0f
        set(value: Float) {
            field = value
            renderNode.setScaleY(value)
        }

    override var cameraDistance: Float = 8.0f
        set(value: Float) {
            field = value
            // The node receives the negated value, while the property keeps the value as set.
            renderNode.setCameraDistance(-value)
        }

    override var alpha: Float = 1.0f
        set(value: Float) {
            field = value
            renderNode.setAlpha(value)
        }

    override var spotShadowColor: Long = ColorTokens.ColorModifiersCompanion.DefaultShadowColor
        set(value: Long) {
            // Below API 28 the assignment is ignored entirely: neither the field nor the node
            // changes.
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                DimensionUtils.setSpotShadowColor(renderNode, ColorKt.toArgb(value))
            }
        }

    override var ambientShadowColor: Long = ColorTokens.ColorModifiersCompanion.DefaultShadowColor
        set(value: Long) {
            // As with spotShadowColor, this takes effect only on API 28 and above.
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                DimensionUtils.setAmbientShadowColor(renderNode, ColorKt.toArgb(value))
            }
        }

    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Companion.Auto
        set(value: CompositingStrategy) {
            field = value
            // Works out the node's layer setup again, because blendMode and colorFilter can also
            // force an offscreen layer.
            this.updateCompositingStrategy()
        }

    override val blendMode: BlendMode = BlendMode.Companion.SrcOver

    override val colorFilter: ColorFilter? = null
    override var needsRedraw = true

    override var clip: Boolean = false
        set(value) {
            field = value
            updateClipping()
        }

    private fun updateClipping() {
        // Clipping to bounds and clipping to the outline never apply together. With clip set and
        // no outline the node clips to its bounds; with clip set and an outline it clips to the
        // outline; with clip false both are off.
        val clipSize = this.clip && !this.hasOutline
        val useClippedOutline = this.clip && this.hasOutline
        // For example, after clip is set to true, setOutline with a non-null outline turns bounds
        // clipping off and outline clipping on in one pass.
        if (clipSize != this.clipApplied) {
            this.clipApplied = clipSize
            this.renderNode.setClipToBounds(clipSize)
        }
        if (useClippedOutline != this.outlineClipApplied) {
            this.outlineClipApplied = useClippedOutline
            this.renderNode.setClipToOutline(useClippedOutline)
        }
    }

    private fun applyCompositingStrategy(strategy: CompositingStrategy) {
        // Offscreen uses layer type 2 with overlapping rendering. ModulateAlpha and every other
        // strategy use layer type 0, and differ only in the overlapping flag.
        val Offscreen = CompositingStrategy.Companion.Offscreen
        if (CompositingStrategy.isEqual(strategy, Offscreen)) {
            this.renderNode.setLayerType(2)
            this.renderNode.setLayerPaint(this.layerPaint)
            this.renderNode.setHasOverlappingRendering(true)
        } else {
            val ModulateAlpha = CompositingStrategy.Companion.ModulateAlpha
            if (CompositingStrategy.isEqual(strategy, ModulateAlpha)) {
                this.renderNode.setLayerType(0)
                this.renderNode.setLayerPaint(this.layerPaint)
                this.renderNode.setHasOverlappingRendering(false)
            } else {
                this.renderNode.setLayerType(0)
                this.renderNode.setLayerPaint(this.layerPaint)
                this.renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    private fun requiresCompositingLayer(): Boolean {
        // Because this class fixes blendMode at SrcOver and colorFilter at null, only an Offscreen
        // strategy makes this true.
        if (CompositingStrategy.isEqual(
                this.compositingStrategy,
                CompositingStrategy.Companion.Offscreen
            ) || !BlendMode.isEqual(this.blendMode, BlendMode.Companion.SrcOver) ||
            this.colorFilter != null
        ) {
            return true
        } else {
            return false
        }
    }

    private fun updateCompositingStrategy() {

        // Forces Offscreen when it is required; otherwise applies the chosen strategy as it is.
        if (this.requiresCompositingLayer()) {
            this.applyCompositingStrategy(CompositingStrategy.Companion.Offscreen)
        } else {
            this.applyCompositingStrategy(this.compositingStrategy)
        }
    }

    private final fun applyShadowColors(renderNode: RenderNode) {
        // Writes each shadow colour back unchanged on API 28 and above; only the constructor's
        // first-instance block calls this.
        if (Build.VERSION.SDK_INT >= 28) {
            val dimensionUtils = DimensionUtils
            dimensionUtils.setAmbientShadowColor(
                renderNode,
                dimensionUtils.getAmbientShadowColor(renderNode)
            )
            dimensionUtils.setSpotShadowColor(
                renderNode,
                dimensionUtils.getSpotShadowColor(
                    renderNode
                )
            )
        }
    }

    override fun setOutline(outline: Outline?, size: Long) {
        // A null outline clears hasOutline, so a clip that is set falls back to bounds clipping.
        this.outlineSize = size
        renderNode.setOutline(outline)
        this.hasOutline = outline != null
        this.updateClipping()
    }

    override fun draw(
        density: Density,
        layoutDirection: LayoutDirection,
        parentLayer: ParentLayer,
        block: Function1<DrawScope, Unit>,
    ) {
        // Records at the larger size in each dimension. For example, size 100x50 and outline
        // 120x40 give a 120x50 recording.
        val width =
            Math.max(Size.widthOf(this.size), Size.widthOf(this.outlineSize))
        val height =
            Math.max(Size.heightOf(this.size), Size.heightOf(this.outlineSize))
        val recordCanvas = renderNode.start(width, height)

        try {
            val left = canvasHolder

            // The holder's canvas is swapped for the recording canvas and put back after the block
            // runs.
            val prevCanvas = left.drawContext.canvas

            left.drawContext.canvas = recordCanvas as Canvas

            val canvas = left.drawContext
            val scope = drawScope

            val size = IntSize.fromSize(this.size)

            // Saves the shared draw parameters so that code drawing later through the same scope
            // sees the earlier values once this draw finishes.
            val params = scope.drawParams
            val drawNode = params.density
            val drawDir = params.layoutDirection
            val prevDrawCanvas = params.canvas
            val prevSize = params.size
            val graphicsLayer = params.graphicsLayer
            params.density = density
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = size
            params.graphicsLayer = parentLayer
            canvas.save()

            // The finally restores the canvas save and the draw parameters even if the block
            // throws.
            try {
                block.invoke(scope)
            } finally {
                canvas.restore()
                params.density = drawNode
                params.layoutDirection = drawDir
                params.canvas = prevDrawCanvas
                params.size = prevSize
                params.graphicsLayer = graphicsLayer
            }

            left.drawContext.canvas = prevCanvas
        } finally {
            // Ending the recording in finally keeps the node from being left mid-recording if
            // drawing throws.
            renderNode.end(recordCanvas)
        }
        // Reached only when drawing completes, so a block that throws leaves needsRedraw
        // unchanged.
        this.needsRedraw = false
    }

    fun discardDisplayList() {
        RenderNodeApi.discardDisplayList(renderNode)
    }

    /**
     * The cast throws ClassCastException unless the target's native canvas is a DisplayListCanvas.
     */
    override fun drawInto(canvas: DrawContext) {
        (CanvasDrawing.getNativeCanvas(canvas) as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun discard() {
        discardDisplayList()
    }

    override fun isRenderNodeValid(): Boolean {
        return renderNode.isValid
    }

    override fun setPosition(left: Int, top: Int, size: Long) {
        // Bounds are left and top plus the size. For example, left 10, top 20 and size 30x40 give
        // 10, 20, 40, 60.
        renderNode.setLeftTopRightBottom(
            left,
            top,
            left + Size.widthOf(size),
            top + Size.heightOf(size)
        )
        // The pivot is recomputed only when the size really changes and the pivot is centred.
        if (!Size.isEqual(this.size, size)) {
            this.size = size
            if (this.pivotCentered) {
                renderNode.setPivotX(Size.widthOf(size) / 2.0f)
                renderNode.setPivotY(Size.heightOf(size) / 2.0f)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances: loadFailed makes construction throw, and firstInstance lets
         * exactly one constructor run its extra block of node calls.
         */
        private var loadFailed = false
        private val firstInstance = AtomicBoolean(true)
    }
}
