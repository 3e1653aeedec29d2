/*
 * Shows one image full screen from a path passed in the fragment's arguments; tapping the image
 * finishes the host activity.
 */
package com.vallerex.network.child.photoview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 一张大图，点一下关闭
 */
public class PhotoFragment extends Fragment {

    /**
     * Stores the path under "path" in the arguments bundle, which onCreateView reads back, so
     * create this fragment only through this factory.
     */
    public static PhotoFragment newInstance(String path) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Closes the whole activity, not just this fragment.
        image.setOnClickListener(v -> getActivity().finish());
        Glide.with(this).load(getArguments().getString("path")).into(image);
        return image;
    }
}
