/*
 * Hosts a full-screen photo editor that shows one image through an OpenGL ES 2.0 surface and
 * applies one Android media effect at a time. The image path and name come from the launching
 * intent, and the activity also acts as the GL renderer. The first drawn frame compiles a
 * textured-quad program, decodes the image downsampled and turned upright by its EXIF orientation,
 * and uploads it into the first of two textures. Each later frame rebuilds the effect named by
 * currentEffectName from the strength fields, renders its output from the second texture, and,
 * while saveRequested is set, reads the frame back and writes it as a PNG. Wheel and slider
 * listeners receive the activity and change these shared fields, which are then read on the GL
 * thread.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity

import B.UiTaskRunnable

import C4.ShaderCompiler

import androidx.recyclerview.widget.LinearSnapHelper

import H.CallbackTask

import ads.banner.AdBannerHelper

import S5.EditorBinding

import app.gallery.scan.AppDirs
import app.gallery.scan.TextureRenderer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.media.effect.Effect
import android.media.effect.EffectContext
import android.media.effect.EffectFactory
import android.net.ConnectivityManager
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.os.Bundle
import android.os.PersistableBundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.ui2.FilterApplyTask
import app.ui2.FilterLabelListener
import app.ui2.MediaScanListener
import app.ui2.PhotoEditorActionListener
import app.ui2.PhotoEditorBaseActivity
import app.ui2.ToolVisibilityListener

import com.github.shchurov.horizontalwheelview.HorizontalWheelView

import app.gallery.adapter.AdjustmentItemListener
import app.gallery.adapter.FilterItemListener
import app.gallery.adapter.MediaAdapter

import app.gallery.media.PlacesViewModel

import igallery.launcher.ios.photos.iphotogallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.utils.`Utils$Companion$SliderLayoutManager` as SliderLayoutManager

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.IntBuffer
import java.util.Random

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL10

import o3.ViewUtils


/**
 * Implements the GL renderer callbacks and the item listeners for two horizontal sliders, one of
 * adjustments and one of filters, so views, GL state and effect parameters all live in one object.
 */
class PhotoEditor : PhotoEditorBaseActivity(), GLSurfaceView.Renderer,
    AdjustmentItemListener, FilterItemListener {
    /**
     * Read only by the "rotate" and flip effects in onDrawFrame and passed to them unchanged as
     * effect parameters.
     */
    @JvmField var rotateAngle = 0
    @JvmField var flipVertical = false
    @JvmField var flipHorizontal = false
    lateinit var cachedBitmap: Bitmap
    @JvmField var frameCount = 0
    @JvmField var viewportWidth = 0
    lateinit var binding : EditorBinding
    @Volatile
    @JvmField
    var saveRequested = false
    /**
     * Bundle key under which the active effect name is stored and from which it is read back in
     * onCreate.
     */
    private val effectStateKey = "current_effect"
    /**
     * Two GL texture names: index 0 holds the decoded source image and index 1 receives the effect
     * output, so the original upload is never overwritten by an effect.
     */
    private val textureIds = IntArray(2)
    /**
     * Created on the GL thread during the first-frame setup, because it binds to whichever GL
     * context is current at that moment.
     */
    var effectContext: EffectContext? = null
    /**
     * Holds at most one live Effect; onDrawFrame releases it before creating the next one.
     */
    private var currentEffect: Effect? = null
    /**
     * Holds the linked program, its attribute and uniform handles, and the vertex buffers used to
     * draw a texture onto the surface.
     */
    @JvmField val renderer = TextureRenderer()
    /**
     * Pixel size of the decoded, rotated bitmap; the effect writes into the output texture at this
     * size.
     */
    @JvmField var imageWidth = 0
    @JvmField var imageHeight = 0
    /**
     * Guards the one-time GL setup in onDrawFrame and is set only after the image has been
     * uploaded, so a failed decode makes the next frame repeat the whole setup.
     */
    private var texturesReady = false
    /**
     * Selects the effect in onDrawFrame; "none" draws the source texture directly. onCreate always
     * replaces this initial value, either from saved state or with "none".
     */
    @JvmField var currentEffectName: String = "0"
    lateinit var  adjustmentsAdapter: MediaAdapter
    lateinit var  filtersAdapter: MediaAdapter
    /**
     * Filesystem path from the "image" intent extra; decoded on the GL thread during the first
     * frame.
     */
    @JvmField var imagePath  : String = ""
    /**
     * Only the part before the extension is used, as the prefix of saved file names.
     */
    private var imageName  : String = ""
    /**
     * Nine drawable ids, handed in onCreate to the adapter for the adjustments list.
     */
    @JvmField val filterIconIds = arrayListOf(
        R.drawable.effect_2,
        R.drawable.effect_5,
        R.drawable.effect_13,
        R.drawable.effect_22,
        R.drawable.effect_28,
        R.drawable.effect_58,
        R.drawable.effect_65,
        R.drawable.effect_66,
        R.drawable.effect_72
    )
    /**
     * Eleven drawable ids, handed in onCreate to the adapter for the filters list.
     */
    @JvmField
    val adjustmentIconIds = arrayListOf(
        R.drawable.adjustment_1,
        R.drawable.adjustment_z1,
        R.drawable.adjustment_z2,
        R.drawable.adjustment_z3,
        R.drawable.adjustment_z4,
        R.drawable.adjustment_z5,
        R.drawable.adjustment_z6,
        R.drawable.adjustment_z7,
        R.drawable.adjustment_z8,
        R.drawable.adjustment_z9,
        R.drawable.adjustment_z10
    )
    /**
     * Effect strengths all start at 1.0 and are read fresh on every frame by the matching effect
     * branch, so changing one takes effect on the next drawn frame.
     */
    @JvmField var autoFixStrength = 1.0f
    @JvmField var brightnessValue = 1.0f
    @JvmField var contrastValue = 1.0f
    @JvmField var fillLightStrength = 1.0f
    @JvmField var grainStrength = 1.0f
    @JvmField var saturateValue = 1.0f
    @JvmField var sharpenValue = 1.0f
    @JvmField var temperatureValue = 1.0f
    @JvmField var vignetteValue = 1.0f

    /**
     * Obtained lazily through the activity-scoped viewModels delegate and kept across
     * configuration changes.
     */
    val viewModel: PlacesViewModel by viewModels()


    /**
     * Converts dp to pixels using the horizontal physical dpi over the 160 dpi baseline, then
     * rounds; for example 30 dp on a screen with xdpi 320 gives 30 × 2 = 60 px.
     */
    fun dpToPx(dp: Int): Int {
        val metrics = resources.displayMetrics
        val pixels = dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
        return Math.round(pixels)
    }

    /**
     * Builds the screen by hand-binding every required view, wires click, slider and wheel
     * listeners, shows a cached ad banner, and attaches this activity as a render-on-demand GL
     * renderer.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the status bar already has the primary color when the
        // window is set up.
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        super.onCreate(savedInstanceState)
        var view = layoutInflater.inflate(R.layout.activity_photo_editor, null, false)
        // Each lookup either returns the view or ends onCreate through missingId, which throws
        // naming the absent resource, so the binding below never receives a null view.
        val back = ViewBindings.findChildViewById<ImageView>(view, R.id.Back) ?: return missingId(view, R.id.Back)
        val bottomSheet = ViewBindings.findChildViewById<RecyclerView>(view, R.id.bottomsheet) ?: return missingId(view, R.id.bottomsheet)
        val done = ViewBindings.findChildViewById<ImageView>(view, R.id.Done) ?: return missingId(view, R.id.Done)
        val adjustmentWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, R.id.adjustmentWheel) ?: return missingId(view, R.id.adjustmentWheel)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.brightnessAdjustView) ?: return missingId(view, R.id.brightnessAdjustView)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.brightnessAdjustViewLayout) ?: return missingId(view, R.id.brightnessAdjustViewLayout)
        val brightnessAdjustWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, R.id.brightnessAdjustWheel) ?: return missingId(view, R.id.brightnessAdjustWheel)
        val brightnessAdjustWheelValue = ViewBindings.findChildViewById<TextView>(view, R.id.brightnessAdjustWheelValue) ?: return missingId(view, R.id.brightnessAdjustWheelValue)
        val contrastAdjustWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, R.id.contrastAdjustWheel) ?: return missingId(view, R.id.contrastAdjustWheel)
        val contrastAdjustWheelButton = ViewBindings.findChildViewById<ImageView>(view, R.id.contrastAdjustWheelButton) ?: return missingId(view, R.id.contrastAdjustWheelButton)
        val contrastAdjustWheelIconLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.contrastAdjustWheelIconLayout) ?: return missingId(view, R.id.contrastAdjustWheelIconLayout)
        val contrastAdjustWheelIconButton = ViewBindings.findChildViewById<ImageView>(view, R.id.contrastAdjustWheelIconButton) ?: return missingId(view, R.id.contrastAdjustWheelIconButton)
        val contrastAdjustWheelValue = ViewBindings.findChildViewById<TextView>(view, R.id.contrastAdjustWheelValue) ?: return missingId(view, R.id.contrastAdjustWheelValue)
        val extraAdjustWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, 2131296635) ?: return missingId(view, 2131296635)
        val panelButton = ViewBindings.findChildViewById<ImageView>(view, 2131296638) ?: return missingId(view, 2131296638)
        val filterRecyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.filterRecyclerview) ?: return missingId(view, R.id.filterRecyclerview)
        val filterWheelLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.filterWheelLayout) ?: return missingId(view, R.id.filterWheelLayout)
        val filterWheelMarkerButton = ViewBindings.findChildViewById<ImageView>(view, R.id.filterWheelMarkerButton) ?: return missingId(view, R.id.filterWheelMarkerButton)
        val frame = ViewBindings.findChildViewById<ImageView>(view, R.id.frame) ?: return missingId(view, R.id.frame)
        val horizontalFlip = ViewBindings.findChildViewById<ImageView>(view, R.id.horizontalFlip) ?: return missingId(view, R.id.horizontalFlip)
        val wheelValueText = ViewBindings.findChildViewById<TextView>(view, 2131296654) ?: return missingId(view, 2131296654)
        val secondaryAdjustWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, 2131296675) ?: return missingId(view, 2131296675)
        val glSurfaceView = ViewBindings.findChildViewById<GLSurfaceView>(view, 2131296719) ?: return missingId(view, 2131296719)
        val previewImage = ViewBindings.findChildViewById<ImageView>(view, 2131296720) ?: return missingId(view, 2131296720)
        val mainView = ViewBindings.findChildViewById<View>(view, R.id.mainview) ?: return missingId(view, R.id.mainview)
        ViewUtils.bind(mainView)
        val rotateView1 = ViewBindings.findChildViewById<ImageView>(view, R.id.Rotate) ?: return missingId(view, R.id.Rotate)
        val rotateView = ViewBindings.findChildViewById<ImageView>(view, R.id.Save) ?: return missingId(view, R.id.Save)
        val saturateAdjustWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, R.id.saturateAdjustWheel) ?: return missingId(view, R.id.saturateAdjustWheel)
        val temperatureAdjustWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, R.id.temperatureAdjustWheel) ?: return missingId(view, R.id.temperatureAdjustWheel)
        val vignetteAdjustWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, R.id.vignetteAdjustWheel) ?: return missingId(view, R.id.vignetteAdjustWheel)
        val sharpenAdjustWheel = ViewBindings.findChildViewById<HorizontalWheelView>(view, R.id.sharpenAdjustWheel) ?: return missingId(view, R.id.sharpenAdjustWheel)
        // The binding takes the views in a fixed positional order; adding or removing a view means
        // changing both this call and the constructor.
        binding = EditorBinding((view as ConstraintLayout),back, bottomSheet, done,
             adjustmentWheel, brightnessAdjustWheel, brightnessAdjustWheelValue, contrastAdjustWheel,
            contrastAdjustWheelButton, contrastAdjustWheelIconLayout,
            contrastAdjustWheelIconButton, contrastAdjustWheelValue, extraAdjustWheel, panelButton,
            filterRecyclerview, filterWheelLayout, filterWheelMarkerButton, frame, horizontalFlip,
            wheelValueText, secondaryAdjustWheel, glSurfaceView, previewImage, rotateView1, rotateView,
           saturateAdjustWheel, temperatureAdjustWheel, vignetteAdjustWheel, sharpenAdjustWheel
        )
        setContentView(binding.root)
        val adView = findViewById<ViewGroup>(R.id.adView)

        val adContainer : RelativeLayout = findViewById(R.id.frame_layout)
        val btnPro : RelativeLayout = findViewById(R.id.premiumLayout)
        // Fills the ad container using the views looked up from the inflated content view, which
        // must already be set at this point.
        AdBannerHelper.showCachedAd(this, adView, adContainer, btnPro)
        // Both extras are required: a missing "image" or "name" makes the !! throw and the
        // activity crashes during creation.
        imagePath = intent.getStringExtra("image")!!
        imageName = intent.getStringExtra("name")!!
        binding.done.visibility = View.VISIBLE
        binding.filterWheelMarkerButton.visibility = View.INVISIBLE
        binding.contrastAdjustWheelIconButton.visibility = View.INVISIBLE
        // Each button gets its own listener carrying the activity and a distinct integer, so one
        // listener class serves all nine controls.
        binding.brightnessAdjustWheelValue.setOnClickListener(PhotoEditorActionListener(this, 0))
        binding.back.setOnClickListener(PhotoEditorActionListener(this, 1))
        binding.panelButton.setOnClickListener(PhotoEditorActionListener(this, 2))
        binding.contrastAdjustWheelButton.setOnClickListener(PhotoEditorActionListener(this, 3))
        binding.horizontalFlip.setOnClickListener(PhotoEditorActionListener(this, 4))
        binding.frame.setOnClickListener(PhotoEditorActionListener(this, 5))
        binding.rotate.setOnClickListener(PhotoEditorActionListener(this, 6))
        binding.save.setOnClickListener(PhotoEditorActionListener(this, 7))
        binding.contrastAdjustWheelValue.setOnClickListener(PhotoEditorActionListener(this, 8))
        val snapHelper = LinearSnapHelper()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Pads both sides by half the screen width minus an item's half-width, so the first and
        // last items can snap to the center; for example a 1080 px wide screen with 60 px for 30
        // dp gives 540 − 60 = 480 px per side.
        val padding = width/2 - dpToPx( 30)
        binding.filtersRecyclerview.setPadding(padding, 0, padding, 0)
        snapHelper.attachToRecyclerView(binding.filtersRecyclerview)
        // All wheels start hidden; the second block below shows only the main adjustment wheel, so
        // that is the only visible wheel when the screen opens.
        binding.adjustmentWheel.visibility = View.INVISIBLE
        binding.brightnessAdjustWheel.visibility = View.INVISIBLE
        binding.contrastAdjustWheel.visibility = View.INVISIBLE
        binding.extraAdjustWheel.visibility = View.INVISIBLE
        binding.secondaryAdjustWheel.visibility = View.INVISIBLE
        binding.saturateAdjustWheel.visibility = View.INVISIBLE
        binding.temperatureAdjustWheel.visibility = View.INVISIBLE
        binding.vignetteAdjustWheel.visibility = View.INVISIBLE
        binding.sharpenAdjustWheel.visibility = View.INVISIBLE
        val filtersRecyclerview = binding.filtersRecyclerview
        // The slider layout manager reports the centered item to its selection listener, which
        // drives the filter label.
        val sliderLayoutManager2 = SliderLayoutManager(1)
        sliderLayoutManager2.recyclerView = filtersRecyclerview
        sliderLayoutManager2.selectionListener = FilterLabelListener(this, 1)
        val filters = sliderLayoutManager2
        // Orientation 0 is the horizontal layout constant of RecyclerView, matching the sideways
        // snapping list.
        filters.setOrientation(0)
        binding.filtersRecyclerview.setLayoutManager(filters)
        // Both lists share one adapter class; the icon list and the listener interface passed in
        // decide what each list shows and whom it notifies on a tap.
        filtersAdapter =
            MediaAdapter(this as Activity, this.adjustmentIconIds, this as FilterItemListener)
        binding.filtersRecyclerview.setAdapter(filtersAdapter)
        binding.filtersRecyclerview.scrollToPosition(0)
        val snapHelper2 = LinearSnapHelper()
        val displayMetrics2 = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics2)
        val width2 = displayMetrics2.widthPixels
        // Same centering as the first list but with 33 dp as the half-width; at 1080 px wide and
        // xdpi 320 this is 540 − 66 = 474 px.
        val padding2 = width2 / 2 - dpToPx(33)
        binding.adjustmentsRecyclerview.setPadding(padding2, 0, padding2, 0)
        snapHelper2.attachToRecyclerView(binding.adjustmentsRecyclerview)
        binding.adjustmentWheel.visibility = View.VISIBLE
        binding.brightnessAdjustWheel.visibility = View.INVISIBLE
        binding.contrastAdjustWheel.visibility = View.INVISIBLE
        binding.extraAdjustWheel.visibility = View.INVISIBLE
        binding.secondaryAdjustWheel.visibility = View.INVISIBLE
        binding.saturateAdjustWheel.visibility = View.INVISIBLE
        binding.temperatureAdjustWheel.visibility = View.INVISIBLE
        binding.vignetteAdjustWheel.visibility = View.INVISIBLE
        binding.sharpenAdjustWheel.visibility = View.INVISIBLE
        val adjustmentsRecyclerview = binding.adjustmentsRecyclerview
        val sliderLayoutManager = SliderLayoutManager(1)
        sliderLayoutManager.recyclerView = adjustmentsRecyclerview
        sliderLayoutManager.selectionListener = ToolVisibilityListener(this, 1)
        val adjustments = sliderLayoutManager
        adjustments.setOrientation(0)
        binding.adjustmentsRecyclerview.setLayoutManager(adjustments)
        adjustmentsAdapter = MediaAdapter(this as Activity, filterIconIds, this as AdjustmentItemListener)
        binding.adjustmentsRecyclerview.setAdapter(adjustmentsAdapter)
        binding.adjustmentsRecyclerview.scrollToPosition(0)
        // Requests an ES 2.0 context, which the GLES20 shader program in onDrawFrame needs, and
        // must come before setRenderer.
        binding.glSurfaceView.setEGLContextClientVersion(2)
        binding.glSurfaceView.setRenderer(this)
        // In this mode the surface draws only when a render is requested or the surface itself
        // needs redrawing, so each effect change costs one frame rather than running continuously.
        binding.glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY

        // Restores the effect chosen before recreation; without saved state the editor starts with
        // no effect.
        if (savedInstanceState != null && savedInstanceState.containsKey(this@PhotoEditor.effectStateKey)) {
            currentEffectName = savedInstanceState.getString(this@PhotoEditor.effectStateKey)!!
        }else{
            currentEffectName = "none"
        }
        // Each wheel gets the same listener class with its own index, so one task type routes
        // rotation from any wheel to its effect field.
        binding.adjustmentWheel.setListener(FilterApplyTask(this, 0))
        // Only the brightness, contrast, extra and vignette wheels are given a starting angle of
        // 180 degrees; the others keep the wheel's default angle.
        binding.brightnessAdjustWheel.setDegreesAngle(180.0)
        binding.brightnessAdjustWheel.setListener(FilterApplyTask(this, 1))
        binding.contrastAdjustWheel.setDegreesAngle(180.0)
        binding.contrastAdjustWheel.setListener(FilterApplyTask(this, 2))
        binding.extraAdjustWheel.setDegreesAngle(180.0)
        binding.extraAdjustWheel.setListener(FilterApplyTask(this, 3))
        binding.secondaryAdjustWheel.setListener(FilterApplyTask(this, 4))
        binding.saturateAdjustWheel.setListener(FilterApplyTask(this, 5))
        binding.temperatureAdjustWheel.setListener(FilterApplyTask(this, 6))
        binding.vignetteAdjustWheel.setDegreesAngle(180.0)
        binding.vignetteAdjustWheel.setListener(FilterApplyTask(this, 7))
        binding.sharpenAdjustWheel.setListener(FilterApplyTask(this, 8))
    }

    /**
     * Returns Nothing, which lets the calls above use it on the right of ?: and still leave a
     * non-null view on the left.
     */
    private fun missingId(view : View, id : Int) : Nothing {
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.getResources().getResourceName(id)))
    }

    /**
     * Runs on the GL thread: on the first successful frame it sets up the program, textures and
     * effect context, then on every frame it applies the current effect, draws the result and
     * optionally saves it.
     */
    override fun onDrawFrame(gl: GL10?) {
        if (!this.texturesReady) {
            // Must run while the surface's GL context is current, which holds inside onDrawFrame.
            effectContext = EffectContext.createWithCurrentGlContext()
            // Build the program that draws a texture onto the surface
            val vertexShader = ShaderCompiler.loadShader(
                GLES20.GL_VERTEX_SHADER,
                "attribute vec4 a_position;\nattribute vec2 a_texcoord;\nvarying vec2 v_texcoord;\nvoid main() {\n  gl_Position = a_position;\n  v_texcoord = a_texcoord;\n}\n"
            )
            // The program stays 0 when either shader fails to load; the handle lookups below then
            // run against program 0.
            var program = 0
            if (vertexShader != 0) {
                val fragmentShader = ShaderCompiler.loadShader(
                    GLES20.GL_FRAGMENT_SHADER,
                    "precision mediump float;\nuniform sampler2D tex_sampler;\nvarying vec2 v_texcoord;\nvoid main() {\n  gl_FragColor = texture2D(tex_sampler, v_texcoord);\n}\n"
                )
                if (fragmentShader != 0) {
                    program = GLES20.glCreateProgram()
                    if (program != 0) {
                        GLES20.glAttachShader(program, vertexShader)
                        ShaderCompiler.checkGlError("glAttachShader")
                        GLES20.glAttachShader(program, fragmentShader)
                        ShaderCompiler.checkGlError("glAttachShader")
                        GLES20.glLinkProgram(program)
                        val linkStatus = IntArray(1)
                        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
                        // On a failed link the program is deleted before throwing, so the GL
                        // object is not left behind and the error carries the link log.
                        if (linkStatus[0] != GLES20.GL_TRUE) {
                            val log = GLES20.glGetProgramInfoLog(program)
                            GLES20.glDeleteProgram(program)
                            throw RuntimeException("Could not link program: $log")
                        }
                    }
                }
            }
            // Stores the program and the locations of the sampler and both attributes so the
            // renderer can bind them whenever it draws.
            renderer.program = program
            renderer.texSamplerHandle = GLES20.glGetUniformLocation(program, "tex_sampler")
            renderer.texCoordHandle = GLES20.glGetAttribLocation(renderer.program, "a_texcoord")
            renderer.positionHandle = GLES20.glGetAttribLocation(renderer.program, "a_position")
            // 32 bytes hold 8 floats, two coordinates for each of the four corners of the quad;
            // native byte order is needed for GL to read the direct buffer.
            val texVertices = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()
            renderer.texVertices = texVertices
            texVertices.put(TextureRenderer.TEX_VERTICES).position(0)
            val posVertices = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()
            renderer.posVertices = posVertices
            posVertices.put(TextureRenderer.POS_VERTICES).position(0)
            // Generates both textures at once; only the first is filled here, and the second is
            // written by Effect.apply.
            GLES20.glGenTextures(2, textureIds, 0)
            // Setup stops here for this frame when the image cannot be decoded or read, because
            // loadOrientedBitmap returns null on any failure.
            val bitmap = loadOrientedBitmap(imagePath) ?: return


            // Bitmap views can only be touched on the UI thread, so the decoded bitmap is handed
            // over through a posted task.
            runOnUiThread(UiTaskRunnable(this, 15, bitmap))
            imageWidth = bitmap.getWidth()
            imageHeight = bitmap.getHeight()
            // Tells the renderer the image size so it can fit the quad to the view.
            renderer.updateTextureSize(imageWidth, imageHeight)
            // Uploads the bitmap into the source texture and sets its filtering and wrapping
            // parameters; these must be set before the effect or the renderer samples it.
            GLES20.glBindTexture(3553, textureIds[0])
            GLUtils.texImage2D(3553, 0, bitmap, 0)
            GLES20.glTexParameteri(3553, 10240, 9729)
            GLES20.glTexParameteri(3553, 10241, 9729)
            GLES20.glTexParameteri(3553, 10242, 33071)
            GLES20.glTexParameteri(3553, 10243, 33071)
            runOnUiThread( CallbackTask(this, 8))
            // Set last, so every setup step before it runs again on the next frame if anything
            // above returned or threw.
            texturesReady = true
        }


        // The effect is rebuilt on every frame from the current fields, so wheel changes need no
        // extra bookkeeping beyond asking for a new frame.
        if (currentEffectName != "none") {
            val factory = effectContext!!.factory
            // Releasing before creating the replacement keeps only one Effect's GL resources alive
            // at a time.
            currentEffect?.release()
            // Any active effect makes this control fully opaque.
            binding.brightnessAdjustWheelValue.alpha = 1.0f
            when (currentEffectName) {
                "none" -> {
                    binding.brightnessAdjustWheelValue.isClickable = false
                }

                "autofix" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_AUTOFIX)
                    currentEffect!!.setParameter("scale", autoFixStrength)
                }
                "bw" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_BLACKWHITE)
                    currentEffect!!.setParameter("black", 0.1f)
                    currentEffect!!.setParameter("white", 0.7f)
                }
                "brightness" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_BRIGHTNESS)
                    currentEffect!!.setParameter("brightness", brightnessValue)
                }
                "filllight" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_FILLLIGHT)
                    currentEffect!!.setParameter("strength", fillLightStrength)
                }
                "contrast" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_CONTRAST)
                    currentEffect!!.setParameter("contrast", contrastValue)
                }
                "crossprocess" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_CROSSPROCESS)
                }
                "documentary" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_DOCUMENTARY)
                }
                "duotone" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_DUOTONE)
                    currentEffect!!.setParameter("first_color", Color.YELLOW)
                    currentEffect!!.setParameter("second_color", Color.DKGRAY)
                }
                "flipvert" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_FLIP)
                    currentEffect!!.setParameter("vertical", flipVertical)
                }
                "fliphor" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_FLIP)
                    currentEffect!!.setParameter("horizontal", flipHorizontal)
                }
                "fisheye" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_FISHEYE)
                    currentEffect!!.setParameter("scale", 0.5f)
                }
                "grain" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_GRAIN)
                    currentEffect!!.setParameter("strength", grainStrength)
                }
                "grayscale" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_GRAYSCALE)
                }
                "lomoish" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_LOMOISH)
                }
                "negative" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_NEGATIVE)
                }
                "posterize" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_POSTERIZE)
                }
                "rotate" -> {
                    // Passes the integer angle unchanged; the effect's own rules decide which
                    // angles it accepts.
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_ROTATE)
                    currentEffect!!.setParameter("angle", rotateAngle)
                }
                "saturate" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_SATURATE)
                    currentEffect!!.setParameter("scale", saturateValue)
                }
                "sepia" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_SEPIA)
                }
                "sharpen" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_SHARPEN)
                    currentEffect!!.setParameter("scale", sharpenValue)
                }
                "temperature" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_TEMPERATURE)
                    currentEffect!!.setParameter("scale", temperatureValue)
                }
                "tint" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_TINT)
                    currentEffect!!.setParameter("tint", Color.MAGENTA)
                }
                "vignette" -> {
                    currentEffect = factory.createEffect(EffectFactory.EFFECT_VIGNETTE)
                    currentEffect!!.setParameter("scale", vignetteValue)
                }
            }
            // Reads the source texture at the decoded image size and writes into the output
            // texture.
            try {
                if(currentEffect != null && textureIds.isNotEmpty()){
                currentEffect!!.apply(
                    textureIds[0],
                    imageWidth,
                    imageHeight,
                    textureIds[1]
                )
                }
            } catch (e: java.lang.Exception){
                // A failed apply only shows a toast on the UI thread; drawing below still goes on
                // and uses the output texture.
                runOnUiThread {
                    Toast.makeText(
                        this,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // For example, with currentEffectName "sepia" texture 1 is drawn, and with "none" the
        // untouched upload in texture 0 is drawn.
        var texId = textureIds[0]
        val noEffect = currentEffectName == "none"
        if (!noEffect) {
            texId = textureIds[1]
        }
        renderer.renderTexture(texId)
        // The readback happens right after renderTexture, so it captures this frame at the view's
        // size, not at the image's size.
        if (saveRequested) {
            val viewportWidth: Int = binding.glSurfaceView.width
            val viewportHeight: Int = binding.glSurfaceView.height
            val bmp = Bitmap.createBitmap(viewportWidth, viewportHeight, Bitmap.Config.ARGB_8888)
            // glReadPixels is called through the GL10 object of the context current on this
            // thread, which is the surface's context.
            val gl10 = ((EGLContext.getEGL() as EGL10).eglGetCurrentContext().gl as GL10)
            var bitmap: Bitmap? = null
            if (bmp != null) {
                // Read back the rendered frame; GL rows are bottom-up, so flip vertically
                val ib = IntBuffer.allocate(bmp.height * bmp.width)
                gl10.glReadPixels(0, 0, bmp.width, bmp.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ib)
                bmp.copyPixelsFromBuffer(ib)
                val matrix = Matrix()
                matrix.postScale(1.0f, -1.0f, bmp.width / 2.0f, bmp.height / 2.0f)
                bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
                bmp.recycle()
            }
            // Sleeps for 100 ms on the GL thread before writing, which delays this frame and every
            // later one while saving goes on.
            Thread.sleep(100)
            if (bitmap != null) {
                // Creates the app's output folder on first use, together with any missing parents.
                val dir = AppDirs.mainAppDir
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val random = Random()
                val rand = random.nextInt(10000)
                val aa : Array<String?> = arrayOfNulls(1)
                // The name is the source name without its extension, then the current time in
                // milliseconds, then ".png"; for "beach.jpg" this gives "beach" followed by the
                // millisecond count and ".png".
                val imageFileOutput: File = File(dir, File(imageName).nameWithoutExtension + System.currentTimeMillis() + ".png")
                try {
                    val fileOutputStream = FileOutputStream(imageFileOutput)
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()

                    aa.set(0, imageFileOutput.absolutePath)
                    // Asks the media scanner to index the new file so other apps can see it.
                    MediaScannerConnection.scanFile(
                        this,
                        aa,
                        null,
                        MediaScanListener(2)
                    )
                    // Hands the written file to a task on the UI thread.
                    runOnUiThread(UiTaskRunnable(this, 16, imageFileOutput))
                } catch (e: java.lang.Exception) {
                    // A failed write or scan is only printed; neither the UI task nor the scan
                    // runs in that case.
                    e.printStackTrace()
                    val str32 = e.message.toString()
                }
            }

        }
    }

    /**
     * When an active or connecting network is found, the done_btn view gets the primary color;
     * otherwise its background stays unchanged.
     */
    override fun onResume() {
        super.onResume()
        val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            val btnPro: RelativeLayout = findViewById(R.id.done_btn)
            btnPro.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
    }

    /**
     * Called on the GL thread when the surface size changes; the renderer stores the new view size
     * and recomputes its quad vertices for it.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        renderer?.apply {
            viewWidth = width
            viewHeight = height
            updateVertices()
        }

    }

    /**
     * Only this two-argument overload is overridden, and it stores just the effect name under the
     * state key.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putString(effectStateKey, currentEffectName)
    }

    /**
     * Left empty; all GL setup happens lazily on the first onDrawFrame, guarded by texturesReady.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
    }

    companion object {
        const val STATE_IDLE = 0

        /**
         * Decodes in two passes: the first reads only the size, the second decodes with a
         * power-of-two sample size; for example a 4000 × 3000 image (height 3000) has halves 1500
         * and 2000, so scale goes from 1 to 2 and stops at 2 because 750 < 1020, giving about 2000
         * × 1500.
         */
        private fun decodeSampledBitmap(file: File): Bitmap? {
            val opts = BitmapFactory.Options()
            var scale = 1
            // With only bounds requested, decodeStream fills outWidth and outHeight without
            // allocating pixels, which is why a second stream is opened for the real decode.
            opts.inJustDecodeBounds = true
            val fileInputStream = FileInputStream(file)
            BitmapFactory.decodeStream(fileInputStream, null, opts)
            val height: Int = opts.outHeight
            val width: Int = opts.outWidth
            // The loop runs only while both halves stay at or above the limits; for example an 800
            // × 3000 image (height 800) enters the branch by its width, but 400 < 1020 keeps the
            // scale at 1.
            if (height > 1020 || width > 512) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                while (halfHeight / scale >= 1020 && halfWidth / scale >= 512) {
                    scale *= 2
                }
            }
            // Scale is always a power of two here, so BitmapFactory uses it as given.
            opts.inSampleSize = scale
            opts.inJustDecodeBounds = false
            val inStream2 = FileInputStream(file)
            return BitmapFactory.decodeStream(inStream2, null, opts)
        }

        /**
         * Returns the image decoded at reduced size and turned upright by its EXIF orientation, or
         * null when decoding or reading throws.
         */
        @JvmStatic fun loadOrientedBitmap(imagePath: String): Bitmap? {
            var rotatedBitmap: Bitmap? = null
            try {
                val file = File(imagePath)
                // The !! turns a failed decode into an exception, which the catch below turns into
                // a null result.
                val bitMap = decodeSampledBitmap(file)!!
                val exif = ExifInterface(imagePath)
                // The EXIF orientation tag defaults to 1 when absent; only values 6, 3 and 8 lead
                // to turns of 90, 180 and 270 degrees.
                val orientation: Int = exif.getAttributeInt("Orientation", 1)

                val matrix = Matrix()
                if (orientation == 6) {
                    matrix.postRotate(90f)
                    rotatedBitmap = Bitmap.createBitmap(
                        bitMap,
                        0,
                        0,
                        bitMap.width,
                        bitMap.height,
                        matrix,
                        true
                    )
                    // rotating bitmap
                } else if (orientation == 3) {
                    matrix.postRotate(180f)
                    rotatedBitmap = Bitmap.createBitmap(
                        bitMap,
                        0,
                        0,
                        bitMap.width,
                        bitMap.height,
                        matrix,
                        true
                    )
                } else if (orientation == 8) {
                    matrix.postRotate(270f)
                    rotatedBitmap =
                        Bitmap.createBitmap(bitMap, 0, 0, bitMap.width, bitMap.height, matrix, true)
                } else {
                    // Any other orientation value returns the decoded bitmap as is, with no copy
                    // made.
                    rotatedBitmap =
                        bitMap
                }
            } catch (e: Exception) {
                // Failures are only printed, and rotatedBitmap stays null, which is the null the
                // caller checks for.
                e.printStackTrace()
            }
            return rotatedBitmap
        }
    }
}
