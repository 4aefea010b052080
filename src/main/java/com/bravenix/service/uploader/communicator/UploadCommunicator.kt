/*
 * Callbacks for sequential uploads: one onNext per finished image, then onSuccess or onFailure.
 */
package com.bravenix.service.uploader.communicator

import com.bravenix.data.model.Image

interface UploadCommunicator {
    fun onNext(image: Image, url: String, fileName: String)
    fun onFailure(exception: Exception)
    fun onSuccess()
}
