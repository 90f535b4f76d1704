/*
 * Inflates or binds the vault screen's layout and resolves every view by id once, failing at once
 * with a named error if any view is absent. A few alias fields give some of the same views second
 * names.
 */
package S5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout activity_vault (VaultActivity): the passcode pad over the grid of hidden
 * files, and the selection bar with the unhide button.
 */
public final class ActivityVaultBinding {
    public final RelativeLayout root;
    public final RelativeLayout headerVault;
    public final ImageView ivBack;
    public final ScrollView svPasscode;
    public final TextView tvTitle;
    public final LinearLayout llDots;
    public final ImageView ivDot1;
    public final ImageView ivDot2;
    public final ImageView ivDot3;
    public final ImageView ivDot4;
    /**
     * Ten key fields, one per digit, are separate finds, so each id must exist in the layout.
     */
    public final TextView keyZero;
    public final TextView keyOne;
    public final TextView keyTwo;
    public final TextView keyThree;
    public final TextView keyFour;
    public final TextView keyFive;
    public final TextView keySix;
    public final TextView keySeven;
    public final TextView keyEight;
    public final TextView keyNine;
    public final ImageView btnBackspace;
    public final TextView tvForgotPasscode;
    public final RecyclerView rvVault;
    public final TextView emptyView;
    /**
     * selectionBlurView backs both selectionBar and blurView, so hiding either name hides the one
     * view.
     */
    public final View selectionBlurView;
    public final TextView tvSelectedCount;
    public final TextView btnAddMedia;
    // The app.ui2 listeners and DelegatingAdapter read the same views under these names.
    public final ScrollView scrollView;
    public final RecyclerView recyclerView;
    public final View selectionBar;
    public final View blurView;
    public final TextView countText;

    /**
     * Private: instances come only from bind. The finds run in field order, so the first missing
     * id stops construction with its own name in the exception.
     */
    private ActivityVaultBinding(RelativeLayout root) {
        this.root = root;
        headerVault = find(root, R.id.header_vault);
        ivBack = find(root, R.id.iv_back);
        svPasscode = find(root, R.id.sv_passcode);
        tvTitle = find(root, R.id.tv_title);
        llDots = find(root, R.id.ll_dots);
        ivDot1 = find(root, R.id.iv_dot1);
        ivDot2 = find(root, R.id.iv_dot2);
        ivDot3 = find(root, R.id.iv_dot3);
        ivDot4 = find(root, R.id.iv_dot4);
        keyZero = find(root, R.id.key_zero);
        keyOne = find(root, R.id.key_one);
        keyTwo = find(root, R.id.key_two);
        keyThree = find(root, R.id.key_three);
        keyFour = find(root, R.id.key_four);
        keyFive = find(root, R.id.key_five);
        keySix = find(root, R.id.key_six);
        keySeven = find(root, R.id.key_seven);
        keyEight = find(root, R.id.key_eight);
        keyNine = find(root, R.id.key_nine);
        btnBackspace = find(root, R.id.btn_backspace);
        tvForgotPasscode = find(root, R.id.tv_forgot_passcode);
        rvVault = find(root, R.id.rv_vault);
        emptyView = find(root, R.id.empty_view);
        selectionBlurView = find(root, R.id.selection_blur_view);
        tvSelectedCount = find(root, R.id.tv_selected_count);
        btnAddMedia = find(root, R.id.btn_add_media);
        // Assigned after every find succeeds, so an alias is never left null in a built binding.
        scrollView = svPasscode;
        recyclerView = rvVault;
        selectionBar = selectionBlurView;
        blurView = selectionBlurView;
        countText = tvSelectedCount;
    }

    public static ActivityVaultBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes produce no LayoutParams, and the view
        // is not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityVaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching is wanted; a non-null parent still supplies
        // LayoutParams, and addView then attaches the view.
        View view = inflater.inflate(R.layout.activity_vault, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityVaultBinding bind(View view) {
        // The root must be a RelativeLayout; any other root type throws ClassCastException here.
        return new ActivityVaultBinding((RelativeLayout) view);
    }

    /**
     * Package-private helper shared within S5; findChildViewById searches the views under root,
     * not root itself.
     */
    static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the id's full resource name, of the form package:id/entry; an id
            // unknown to the resources makes getResourceName throw instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
