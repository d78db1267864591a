// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic), which no registry here serves: the v3
// builder calls the code makes, handed on to the served v2 com.luck.picture.lib.PictureSelectionModel.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final com.luck.picture.lib.PictureSelectionModel model;

    public PictureSelectionModel(com.luck.picture.lib.PictureSelectionModel model) {
        this.model = model;
    }

    public PictureSelectionModel setSelectionMode(int mode) {
        model.selectionMode(mode);
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        model.maxSelectNum(max);
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> selected) {
        model.selectionData(selected);
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        // The engine itself is never called; only whether it is null matters.
        model.isEnableCrop(engine != null);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        model.forResult(new com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Copied because the v3 listener takes an ArrayList while v2 hands over a List.
                listener.onResult(new ArrayList<>(result));
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }
}
