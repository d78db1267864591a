// Stand-in for PictureSelector v3 (com.luck.picture.lib.engine), which no registry here serves: the crop
// engine type; with the served v2 selector, setting one turns on v2's own crop.
package com.luck.picture.lib.engine;

/**
 * Has no onStartCrop method here, unlike v3's.
 */
public interface CropFileEngine {
}
