/*
 * Gates a private media vault behind a four-digit passcode and shows its contents in a
 * three-column grid. onCreate reads the stored passcode from the "igallery" preferences: with none
 * stored it enters setup mode, otherwise it may first demand the device credential through
 * authLauncher before revealing the keypad. Keypad listeners feed digits into onDigitEntered,
 * which fills newPasscode and confirmPasscode or enteredPasscode, and updatePasscodeDots mirrors
 * those lengths in four dot images. onResume rebuilds vaultItems from the vault directory, copying
 * each file into the cache under a name recovered by the companion's regex helpers, and pushes the
 * list to the adapter only once the grid is visible.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity

import F5.ItemDecoration
import F5.SelectionProcessor

import N5.b_2

import app.image.loader.DelegatingAdapter

import databinding.ActivityFavouritesBinding
import S5.ActivityVaultBinding

import app.gallery.scan.AppDirs
import app.gallery.scan.ItemSpacingDecoration

import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.ui2.VaultClickListener
import app.ui2.SecurityQuestionListener
import app.ui2.VaultAction
import app.ui2.ActivityInjector
import app.ui2.PinTextWatcher
import app.ui2.ActivityActionHandler
import app.ui2.ClearTextClickListener
import app.ui2.QuestionCycleClickListener
import app.ui2.HeaderInsetListener as InsetsListener

import app.gallery.adapter.GalleryActivity
import app.gallery.adapter.VaultAdapter

import app.gallery.media.PlacesViewModel

import igallery.launcher.ios.photos.iphotogallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.model.VaultItem

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Also implements b_2, whose b() is answered by the component manager below; the vault state lives
 * in mutable fields that the app.ui2 listeners share with this class.
 */
class VaultActivity : BaseActivity(), GalleryActivity, b_2 {

    /**
     * Assigned in onCreate; authLauncher's callback and every method that touches views assume
     * onCreate has already run.
     */
    lateinit var binding: ActivityVaultBinding
    // The app.ui2 listeners and DelegatingAdapter read these under the @JvmField names.
    @JvmField var prefs5: SharedPreferences? = null
    /**
     * Created in onCreate; onDigitEntered and onResume dereference it with !!, so they rely on
     * onCreate having run first.
     */
    @JvmField var adapter: VaultAdapter? = null
    /**
     * Taken from prefs5 in onCreate and used to commit the new passcode.
     */
    @JvmField var prefsEditor4: SharedPreferences.Editor? = null
    /**
     * Defaults to "no", but onCreate overwrites it from the isMediaShow intent extra; a missing
     * extra becomes the text "null" because toString is called on a nullable String.
     */
    @JvmField var mediaShowFlag = "no"
    /**
     * True when no passcode is stored; it switches onDigitEntered and updatePasscodeDots from
     * checking a passcode to the two-step set-and-confirm flow.
     */
    @JvmField var isSetupMode = false
    var sharedPreferences: SharedPreferences? get() = prefs5; set(value) { prefs5 = value }
    var vaultAdapter: VaultAdapter? get() = adapter; set(value) { adapter = value }
    /**
     * Wired in onCreate: touchListener is attached to the grid and holds selectionProcessor, which
     * wraps a DelegatingAdapter built around this activity.
     */
    var touchListener: ItemDecoration? = null
    var selectionProcessor: SelectionProcessor? = null
    @JvmField
    var injected = false

    init {
        // Runs the injection once the activity context is available
        addOnContextAvailableListener(ActivityInjector(this, 7))
    }

    /**
     * Resolved lazily on first access through the Hilt-wrapped factory defined below.
     */
    val dispatcher by viewModels<PlacesViewModel>()
    /**
     * Digits of the passcode being set; onDigitEntered caps it at four, after which further digits
     * go to confirmPasscode.
     */
    var newPasscode = ""
    @JvmField
    var confirmPasscode = ""
    @JvmField
    var enteredPasscode = ""
    /**
     * Name of the SharedPreferences file that holds vaultpasscode and security_questions.
     */
    val PRIVATE_VAULT = "igallery"
    @JvmField
    var vaultItems: ArrayList<VaultItem> = ArrayList()
    var isMediaShow: String get() = mediaShowFlag; set(value) { mediaShowFlag = value }
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; onCreate launches it with the device-credential intent.
     */
    val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A confirmed credential shows the keypad while the grid stays hidden, so the vault
        // passcode is still required; a cancel or failure closes the activity.
        if (it.resultCode == Activity.RESULT_OK) {
            binding.svPasscode
                .visibility = View.VISIBLE
            binding.rvVault
                .visibility = View.GONE
        } else {
            finish()
        }
    }
    var editor: SharedPreferences.Editor? get() = prefsEditor4; set(value) { prefsEditor4 = value }

    /**
     * Set in initSavedStateHandleHolder only when the application is a GeneratedComponentManager,
     * and cleared in onDestroy.
     */
    var savedStateHandleHolder: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

    @Volatile
    var componentManager: L5.b_2? = null
    val componentManagerLock = Any()
    var isSettingPasscode: Boolean get() = isSetupMode; set(value) { isSetupMode = value }
    /**
     * Wraps the default factory with Hilt's activity factory, so viewModels() such as dispatcher
     * are created through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Appends one keypad digit and acts once four are collected. Setup trace: pressing 1, 2, 3, 4
     * fills newPasscode to "1234" and retitles the screen, returning early each time; the next
     * four digits fill confirmPasscode, and on the fourth a match commits "1234" under
     * vaultpasscode, while a mismatch posts VaultAction with a one-second delay and starts the
     * shake and vibration.
     */
    fun onDigitEntered(ch: String) {

        if (isSettingPasscode) {
            // The early return keeps the fourth digit of newPasscode from also landing in
            // confirmPasscode.
            if (newPasscode.length < 4) {
                newPasscode += ch
                if (newPasscode.length == 4) {
                    binding.tvTitle.text = "Confirm Passcode"
                }
                return
            }

            // confirmPasscode stops growing at four, so extra presses re-run the comparison below
            // without changing its text.
            if (confirmPasscode.length < 4) {
                confirmPasscode += ch
            }
            if (confirmPasscode.length == 4 && newPasscode == confirmPasscode) {
                // commit() writes synchronously, so the passcode is stored before the activity may
                // finish on the next lines.
                editor!!.putString("vaultpasscode", newPasscode).commit()
                // With recovery questions already saved, setup is done and the screen closes;
                // otherwise the user must set them now through the dialog.
                if (sharedPreferences!!.getString("security_questions", "") != "") {
                    onBackPressedDispatcher.onBackPressed()
                    finish()
                } else {
                    showSecurityQuestionsDialog(false)
                }
            } else if (confirmPasscode.length == 4 && newPasscode != confirmPasscode) {
                // VaultAction is posted to the main looper with a one-second delay, while the
                // shake and vibration below start at once.
                Handler(Looper.getMainLooper()).postDelayed(VaultAction(this, 1), 1000)


                val shake = AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
                binding.llDots.startAnimation(shake)

                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                // API 28 and above get the predefined double-click effect; older versions fall
                // back to a 500 ms vibration.
                if (Build.VERSION.SDK_INT >= 28) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                } else vibrator.vibrate(500)
            }
        } else {
            // Unlock path: digits accumulate up to four and are compared with vaultpasscode, which
            // is read afresh from preferences on each press.
            if (enteredPasscode.length < 4) {
                enteredPasscode += ch
            }
            if (enteredPasscode.length == 4 && enteredPasscode == sharedPreferences!!.getString(
                    "vaultpasscode",
                    ""
                )
            ) {
                // A correct passcode with no recovery questions saved forces the question dialog
                // before the vault opens; otherwise the keypad is swapped for the grid.
                if (sharedPreferences!!.getString(
                        "security_questions",
                        ""
                    ) == ""
                ) {
                    showSecurityQuestionsDialog(false)
                } else {
                    binding.svPasscode.visibility = View.GONE
                    binding.rvVault.visibility = View.VISIBLE
                    // onResume skips the adapter while the grid is hidden, so the current list is
                    // pushed here on unlock, with the empty view shown when it has no items.
                    vaultAdapter!!.updateItems(vaultItems)
                    if (vaultItems.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.visibility = View.GONE
                    }
                }
            } else if (enteredPasscode.length == 4 && enteredPasscode != sharedPreferences!!.getString("vaultpasscode", "")) {
                // A wrong code gets the same delayed VaultAction, shake and vibration as a setup
                // mismatch, with a different int passed to VaultAction.
                Handler(Looper.getMainLooper()).postDelayed(VaultAction(this, 2), 1000)


                val shake = AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
                binding.llDots.startAnimation(shake)

                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= 28) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                } else vibrator.vibrate(500)
            }
        }
    }

    /**
     * Lazily creates the L5.b_2 instance with double-checked locking: the unlocked null check
     * skips the lock on later calls, and the second check inside the lock stops two threads from
     * each creating one.
     */
    fun componentManager(): L5.b_2 {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = L5.b_2(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Delegates b() to the component manager's own b().
     */
    override fun b(): Any = componentManager().b()

    /**
     * Fills the first N of four dots, where N is the length of whichever passcode is in progress:
     * newPasscode while it has fewer than four digits, then confirmPasscode, or enteredPasscode
     * when unlocking. Example: in setup with newPasscode "1234" and confirmPasscode "12", the else
     * branch lights dots 1 and 2. It only reads the passcode fields and onDigitEntered does not
     * call it, so the dots change only when a caller invokes it.
     */
    fun updatePasscodeDots() {

        if (isSettingPasscode) {

                if (newPasscode.length < 4) {
                    when (newPasscode.length) {
                        0 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                        }

                        1 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                        }

                        2 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                        }

                        3 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                        }

                        4 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_select_dot)
                        }
                    }
                } else {
                    // Once newPasscode is full, the dots restart from empty to count the
                    // confirmation digits.
                    when (confirmPasscode.length) {
                        0 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                        }

                        1 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                        }

                        2 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                        }

                        3 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                        }

                        4 -> {
                            binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot3.setImageResource(R.drawable.ic_24_24_select_dot)
                            binding.ivDot4.setImageResource(R.drawable.ic_24_24_select_dot)
                        }
                    }
                }

        } else {
            // Lengths outside 0 to 4 match no branch and leave the dots as they were.
            when (enteredPasscode.length) {
                0 -> {
                    binding.ivDot1.setImageResource(R.drawable.ic_24_24_unselect_dot)
                    binding.ivDot2.setImageResource(R.drawable.ic_24_24_unselect_dot)
                    binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                    binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                }

                1 -> {
                    binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot2.setImageResource(R.drawable.ic_24_24_unselect_dot)
                    binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                    binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                }

                2 -> {
                    binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot3.setImageResource(R.drawable.ic_24_24_unselect_dot)
                    binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                }

                3 -> {
                    binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot3.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot4.setImageResource(R.drawable.ic_24_24_unselect_dot)
                }

                4 -> {
                    binding.ivDot1.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot2.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot3.setImageResource(R.drawable.ic_24_24_select_dot)
                    binding.ivDot4.setImageResource(R.drawable.ic_24_24_select_dot)
                }
            }
        }
    }

    /**
     * Runs the base onCreate and then, when the application holds a Hilt-generated component,
     * fetches the SavedStateHandleHolder from the component manager; an invalid holder is given
     * the default view-model creation extras. onCreate calls this first, so super.onCreate always
     * runs before any view is inflated.
     */
    fun initSavedStateHandleHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is dagger.hilt.internal.GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager().c()
            if (savedStateHandleHolder!!.isInvalid) {
                savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Builds and shows the recovery-question dialog and wires its controls to listeners. The three
     * string lists are read by one shared index, which starts at 0 because IntRef defaults to
     * zero, so the dialog opens on the first title, question and hint. QuestionCycleClickListener
     * receives that index and all three lists, and SecurityQuestionListener receives isforReset
     * together with the dialog itself.
     */
    fun showSecurityQuestionsDialog(isforReset: Boolean) {
        // Shared mutable state for the dialog's listeners
        val userDataManager = Ref.IntRef()
        // Starts false and is shared by PinTextWatcher and SecurityQuestionListener.
        val listener = Ref.BooleanRef()
        // Starts empty and is handed to QuestionCycleClickListener along with the lists.
        val ansselectedPosition = Ref.ObjectRef<String>()
        ansselectedPosition.element = ""

        val ques = Ref.ObjectRef<ArrayList<String>>()
        ques.element = ArrayList<String>()
        val question = Ref.ObjectRef<ArrayList<String>>()
        question.element = ArrayList<String>()
        val answerHintList = Ref.ObjectRef<ArrayList<String>>()
        answerHintList.element = ArrayList<String>()

        ques.element.add(getString(R.string.pet_name))
        ques.element.add(getString(R.string.fav_actor))
        ques.element.add(getString(R.string.nick_name))
        ques.element.add(getString(R.string.birth_place))

        question.element.add(getString(R.string.what_your_pet_name))
        question.element.add(getString(R.string.your_fav_actor))
        question.element.add(getString(R.string.what_your_nick_name))
        question.element.add(getString(R.string.what_the_birth_place))

        // Hints are indexed like the question lists, so entry 0 is the hint shown when the dialog
        // opens.
        answerHintList.element.add("DD/MM/YYYY")
        answerHintList.element.add("Enter Answer")
        answerHintList.element.add("Enter Answer")
        answerHintList.element.add("Enter Answer")
        answerHintList.element.add("Enter Answer")

        val securityQuestionDialogBox =
            ActivityFavouritesBinding.inflate(this.layoutInflater)
        // The dialog uses the ActivityFavouritesBinding layout, whose root must be a
        // RelativeLayout for the cast passed to setContentView.
        val recoveryQuestionsDialog = Dialog(this, R.style.Theme_MyDialog)
        recoveryQuestionsDialog.requestWindowFeature(1)
        recoveryQuestionsDialog.setContentView(securityQuestionDialogBox.root as RelativeLayout)
        // A Dialog built just above is not yet showing, so this check always passes here.
        if (!recoveryQuestionsDialog.isShowing) {
            recoveryQuestionsDialog.show()
        }

        recoveryQuestionsDialog.setCancelable(true)
        // The fields are filled after show(), and the visible dialog updates in place.
        securityQuestionDialogBox.answerInput.hint = answerHintList.element[userDataManager.element]
        securityQuestionDialogBox.questionText.text = question.element[userDataManager.element]
        securityQuestionDialogBox.titleText.text = ques.element[userDataManager.element]
        securityQuestionDialogBox.clearButton.setOnClickListener(
            ClearTextClickListener(
                securityQuestionDialogBox,
                1
            )
        )
        securityQuestionDialogBox.changeQuestionButton.setOnClickListener(
            QuestionCycleClickListener(
                userDataManager,
                securityQuestionDialogBox,
                answerHintList,
                question,
                ques,
                ansselectedPosition,
                1
            )
        )
        securityQuestionDialogBox.submitButton.setOnClickListener(
            SecurityQuestionListener(
                this,
                securityQuestionDialogBox,
                listener,
                isforReset,
                recoveryQuestionsDialog
            )
        )
        securityQuestionDialogBox.answerInput.addTextChangedListener(
            PinTextWatcher(
                listener,
                securityQuestionDialogBox,
                this,
                1
            )
        )
    }

    /**
     * Order matters: initSavedStateHandleHolder runs super.onCreate first, the binding is inflated
     * before any view is touched, and the preferences are loaded before the passcode checks that
     * choose setup or unlock mode.
     */
    override fun onCreate(bundle: Bundle?) {
        initSavedStateHandleHolder(bundle)

        binding = ActivityVaultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent != null) {
            isMediaShow = (intent!!.getStringExtra("isMediaShow") as String?).toString()
        }
        binding.root.setOnApplyWindowInsetsListener(InsetsListener(this, 9))

        // An enabled callback on the dispatcher receives back presses, so ActivityActionHandler
        // decides what back does on this screen.
        onBackPressedDispatcher.addCallback(
            this,
            ActivityActionHandler(this, 4)
        )

        binding.tvForgotPasscode.setOnClickListener(VaultClickListener(this, 12))
        // Both the keypad and the grid start hidden; one of the branches below, or authLauncher's
        // result, reveals the keypad.
        binding.svPasscode.visibility = View.GONE
        binding.rvVault.visibility = View.GONE
        sharedPreferences = getSharedPreferences(PRIVATE_VAULT, Activity.MODE_PRIVATE)
        editor = sharedPreferences!!.edit()
        binding.ivBack.setOnClickListener(VaultClickListener(this, 13))
        // A missing or empty stored passcode means first use: setup mode under the "Set Passcode"
        // title.
        if (sharedPreferences!!.getString("vaultpasscode", "") == "") {
            binding.tvTitle.text = "Set Passcode"
            isSettingPasscode = true
        }

        if (!isSettingPasscode) {
            // When unlocking on a device with a secure lock screen, the system credential prompt
            // comes first and the keypad stays hidden until authLauncher gets RESULT_OK; without a
            // secure lock screen the keypad shows at once.
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isKeyguardSecure) {
                val authIntent: Intent? = keyguardManager.createConfirmDeviceCredentialIntent(
                    "Authentication required",
                    "password"
                )
                authLauncher.launch(authIntent!!)
            } else {
                binding.svPasscode.visibility = View.VISIBLE
                binding.rvVault.visibility = View.GONE
            }
        } else {
            binding.svPasscode.visibility = View.VISIBLE
            binding.rvVault.visibility = View.GONE
        }

        // The forgot-passcode link appears only once recovery questions have been saved.
        if (sharedPreferences!!.getString("security_questions", "") == "") {
            binding.tvForgotPasscode.visibility = View.GONE
        } else {
            binding.tvForgotPasscode.visibility = View.VISIBLE
        }

        // Each key gets its own VaultClickListener; the int passed alongside the activity is the
        // only thing that differs between them.
        binding.keyZero.setOnClickListener(VaultClickListener(this, 1))
        binding.keyOne.setOnClickListener(VaultClickListener(this, 2))
        binding.keyTwo.setOnClickListener(VaultClickListener(this, 3))
        binding.keyThree.setOnClickListener(VaultClickListener(this, 4))
        binding.keyFour.setOnClickListener(VaultClickListener(this, 5))
        binding.keyFive.setOnClickListener(VaultClickListener(this, 6))
        binding.keySix.setOnClickListener(VaultClickListener(this, 7))
        binding.keySeven.setOnClickListener(VaultClickListener(this, 8))
        binding.keyEight.setOnClickListener(VaultClickListener(this, 9))
        binding.keyNine.setOnClickListener(VaultClickListener(this, 10))
        binding.btnBackspace.setOnClickListener(VaultClickListener(this, 0))

        // Three-column grid; the adapter starts with an empty list and gets data from onResume or
        // onDigitEntered once the grid is visible.
        binding.rvVault.setHasFixedSize(true)
        binding.rvVault.setLayoutManager(GridLayoutManager(this, 3, 1, false))
        vaultAdapter = VaultAdapter()
        vaultAdapter!!.activity = this
        vaultAdapter!!.callback = this
        vaultAdapter!!.items = ArrayList<VaultItem>()
        // Touches on the grid reach touchListener, which hands them to selectionProcessor over a
        // DelegatingAdapter built around this activity.
        selectionProcessor = SelectionProcessor(DelegatingAdapter(this, 27))
        selectionProcessor!!.mode = 4
        touchListener = ItemDecoration()
        touchListener!!.selectionProcessor = selectionProcessor
        binding.rvVault.addOnItemTouchListener(touchListener!!)
        binding.rvVault.addItemDecoration(ItemSpacingDecoration(3, 5))
        binding.rvVault.adapter = vaultAdapter
        binding.btnAddMedia.setOnClickListener(VaultClickListener(this, 11))
    }

    /**
     * Clears the SavedStateHandleHolder when one was created; it stays null when the application
     * had no generated component.
     */
    public override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHandleHolder
        if (holder != null) {
            holder.clear()
        }
    }

    /**
     * Rebuilds vaultItems from AppDirs.vaultPath every time the activity resumes, so files added
     * elsewhere appear on return.
     */
    public override fun onResume() {
        super.onResume()
        // The old list is emptied before a new one replaces it, so anything still holding the
        // previous list also sees it empty.
        vaultItems.clear()
        vaultItems = ArrayList()

        // Any exception during the scan is swallowed, which keeps the items already added before
        // it.
        try {
            val file = File(AppDirs.vaultPath)
            // listFiles returns null when the path is missing or is not a directory, which leaves
            // the list empty.
            file.listFiles()?.let { files ->
                for (i in files.indices) {
                    // Each file is copied into the cache under its restored name, so
                    // iGallery_mp4_3_1234567_clip becomes clip.mp4; a failed copy stores an empty
                    // temp path.
                    val originalName = restoreFileName(files[i].name)
                    val restoredFile = copyToCache(this, files[i], originalName)
                    val tempvideopath = restoredFile?.absolutePath ?: ""
                    vaultItems.add(
                        VaultItem(
                            files[i].path,
                            files[i].name,
                            extractCategory(files[i].name),
                            tempvideopath,
                            parseTimestamp(files[i].name)
                        )
                    )
                }
            }
        } catch (_: Exception) {
        }

        // The adapter is refreshed only while the grid is visible, so a locked screen never
        // receives the items; unlocking pushes them from onDigitEntered.
        if (binding.rvVault.visibility == View.VISIBLE) {
            vaultAdapter!!.updateItems(vaultItems)
            if (vaultItems.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0

        // Copies a vault file into the cache directory under the given name
        @JvmStatic
        fun copyToCache(context: Context, originalFile: File, newFilename: String): File? {
            // Returns null without touching the cache when the source is missing. Otherwise
            // FileOutputStream truncates any existing cache file of that name, so two vault files
            // that restore to the same name share one cache copy and the later copy wins. An
            // IOException prints the stack trace and returns null; use closes both streams either
            // way.
            val tempFile = File(context.cacheDir, newFilename)
            if (!originalFile.exists()) return null
            return try {
                FileInputStream(originalFile).use { inputStream ->
                    FileOutputStream(tempFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                tempFile
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        // Vault file names look like iGallery_<extension>_<category>_<timestamp>_<name>
        @JvmStatic
        fun parseTimestamp(str: String): Long {
            // find matches anywhere in the string, and the last group is greedy. Example:
            // iGallery_jpg_2_1234567_beach yields timestamp 1234567, while a name that does not
            // match returns 0.
            val regex = "iGallery_([a-zA-Z0-9]+)_([0-9]+)_([0-9]+)_(.+)".toRegex()
            val matchResult = regex.find(str)
            matchResult?.let {
                val (extension, category, timestampStr, name) = it.destructured
                return timestampStr.toLong()
            }
            return 0L
        }

        @JvmStatic
        fun extractCategory(fileName: String): String {
            // Returns the second group, digits only, as text: "2" for
            // iGallery_jpg_2_1234567_beach, or an empty string when there is no match.
            val regex = "iGallery_([a-zA-Z0-9]+)_([0-9]+)_([0-9]+)_(.+)".toRegex()
            val matchResult = regex.find(fileName)
            matchResult?.let {
                val (extension, category, timestamp, name) = it.destructured
                return category
            }
            return ""
        }

        @JvmStatic
        fun restoreFileName(fileName: String): String {
            // Rebuilds name.extension from the last and first groups, so
            // iGallery_jpg_2_1234567_beach gives beach.jpg; a name that does not match comes back
            // unchanged.
            val regex = "iGallery_([a-zA-Z0-9]+)_([0-9]+)_([0-9]+)_(.+)".toRegex()
            val matchResult = regex.find(fileName)
            matchResult?.let {
                val (extension, category, timestamp, name) = it.destructured
                return "$name.$extension"
            }
            return fileName
        }
    }

}
