/*
 * Uploads a list of images to an S3 bucket one after another and exposes the results as an RxJava
 * Observable. uploadImage shows the loader, then on subscription starts upload at position 0 with
 * an UploadCommunicator that forwards each finished image to the emitter. upload starts the next
 * transfer only after the current one reports COMPLETED. Any transfer error ends the stream, and
 * either kind of termination hides the loader on the main thread.
 */
package com.bravenix.service.uploader

import android.content.Context
import android.view.ViewGroup

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bravenix.data.model.Image
import com.bravenix.service.loader.Loader
import com.bravenix.service.uploader.communicator.UploadCommunicator

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.Locale
import java.util.Random

class Uploader(
    private val context: Context,
    internal val amazonS3Client: AmazonS3Client,
    private val transferUtility: TransferUtility,
    internal val loader: Loader
) {

    /**
     * Returns 0 to 99999 inclusive, from a fresh Random created on every call.
     */
    private fun getRandomNumber(): Int = Random().nextInt(100000)

    // Uploads the image at the given position, then continues with the next one once it completes
    internal fun upload(images: ArrayList<Image>, position: Int, uploadCommunicator: UploadCommunicator) {
        // position must be a valid index; with an empty list this throws at position 0 before any
        // transfer starts.
        val image: Image = images[position]
        // Key, random number, millisecond time and extension are joined with no separators, e.g.
        // key "img", random 42 and time 123456 give "img42123456.jpeg".
        val s3Name: String = java.lang.String.format(
            Locale.ENGLISH,
            "%s%s%s%s",
            image.key,
            getRandomNumber(),
            System.currentTimeMillis(),
            ".jpeg"
        )
        // directory is prefixed verbatim, so it must carry its own trailing separator; the same
        // concatenation is rebuilt below for the URL.
        val path: String = java.lang.String.format(Locale.ENGLISH, "%s%s", image.directory, s3Name)
        val transferObserver: TransferObserver = transferUtility.upload(
            path,
            image.file,
            CannedAccessControlList.PublicRead
        )
        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED is acted on; every other state change is ignored here.
                if (state == TransferState.COMPLETED) {
                    // The URL combines the bucket named under S3TransferUtility in the
                    // AWSMobileClient configuration with the same key that was uploaded.
                    uploadCommunicator.onNext(
                        image,
                        amazonS3Client.getResourceUrl(
                            AWSMobileClient.getInstance().configuration.optJsonObject("S3TransferUtility")
                                .optString("Bucket"), image.directory + s3Name
                        ), s3Name
                    )

                    // Uploads stay strictly sequential: with three images, positions 0, 1 and 2
                    // each start only after the previous one completes, and onSuccess follows the
                    // third.
                    if (position < images.size - 1)
                        upload(images, (position + 1), uploadCommunicator = uploadCommunicator)
                    else
                        uploadCommunicator.onSuccess()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onError(id: Int, ex: Exception) {
                // The chain advances only from the COMPLETED branch, so no further images are
                // uploaded after an error.
                uploadCommunicator.onFailure(ex)
            }
        })
    }

    /**
     * The loader is shown at call time, not at subscribe time, and is hidden when the uploads end or fail.
     * Each image emits [key, url, fileName].
     */
    fun uploadImage(
        images: ArrayList<Image>, parent: ViewGroup
        , isToDisableViews: Boolean = true
    ): Observable<Array<String>> {
        loader.showOnViewGroup(parent, isToDisableViews)
        return Observable.create(object : ObservableOnSubscribe<Array<String>> {
            override fun subscribe(observableEmitter: ObservableEmitter<Array<String>>) {
                upload(images, 0, object : UploadCommunicator {
                    override fun onNext(image: Image, url: String, fileName: String) {
                        // image.key must not be null here, or the !! throws inside the transfer
                        // callback.
                        observableEmitter.onNext(arrayOf(image.key!!, url, fileName))
                    }

                    override fun onFailure(exception: Exception) {
                        observableEmitter.onError(exception)
                    }

                    override fun onSuccess() {
                        observableEmitter.onComplete()
                    }
                })
            }
        }).doOnTerminate {
            // Runs the loader hide on the main thread, after the last upload or a failure.
            Observable.just(true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    loader.hideOnViewGroup(parent, isToDisableViews)
                }.subscribe()
        }
    }
}
