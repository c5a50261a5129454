/*
 * Inflates layout_pixel_grid, whose root view must itself be a PixelGrid, and exposes that one
 * view as both root and pixelGrid.
 */
package com.belvarel.skins.military.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.belvarel.skins.editor.PixelGrid;
import com.belvarel.skins.military.R;

/** Written in the shape of a generated view binding for layout_pixel_grid. */
public final class LayoutPixelGridBinding implements ViewBinding {
    private final PixelGrid rootView;
    public final PixelGrid pixelGrid;

    private LayoutPixelGridBinding(PixelGrid rootView, PixelGrid pixelGrid) {
        this.rootView = rootView;
        this.pixelGrid = pixelGrid;
    }

    @Override
    public PixelGrid getRoot() {
        return rootView;
    }

    public static LayoutPixelGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards lets it take the
        // parent's layout params while attaching only on request.
        View root = inflater.inflate(R.layout.layout_pixel_grid, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutPixelGridBinding bind(View rootView) {
        // Any other root, or null, fails the instanceof check and throws NullPointerException
        // naming the pixel_grid id.
        if (!(rootView instanceof PixelGrid)) throw new NullPointerException("Missing required view with ID: pixel_grid");
        PixelGrid pixelGrid = (PixelGrid) rootView;
        return new LayoutPixelGridBinding(pixelGrid, pixelGrid);
    }
}
