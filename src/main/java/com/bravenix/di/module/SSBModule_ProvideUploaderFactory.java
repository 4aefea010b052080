/*
 * Supplies an Uploader to Dagger by passing an AmazonS3Client, a TransferUtility and a Loader,
 * each from its own provider, to the module's provideUploader. The factory holds only the module
 * and those three providers. Each get() therefore asks all three providers and the module again
 * and hands back nothing cached, after confirming the result is not null.
 */
package com.bravenix.di.module;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.uploader.Uploader;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideUploaderFactory implements Factory<Uploader> {
    private final SSBModule module;
    private final Provider<AmazonS3Client> amazonS3ClientProvider;
    private final Provider<TransferUtility> transferUtilityProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * No argument is validated here; a null module or provider becomes a NullPointerException only
     * on the first get().
     */
    public SSBModule_ProvideUploaderFactory(SSBModule module,
                                            Provider<AmazonS3Client> amazonS3ClientProvider,
                                            Provider<TransferUtility> transferUtilityProvider,
                                            Provider<Loader> loaderProvider) {
        this.module = module;
        this.amazonS3ClientProvider = amazonS3ClientProvider;
        this.transferUtilityProvider = transferUtilityProvider;
        this.loaderProvider = loaderProvider;
    }

    public static Factory<Uploader> create(SSBModule module, Provider<AmazonS3Client> amazonS3ClientProvider,
                                     Provider<TransferUtility> transferUtilityProvider,
                                     Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideUploaderFactory(module, amazonS3ClientProvider, transferUtilityProvider,
                loaderProvider);
    }

    @Override
    public Uploader get() {
        // Arguments resolve in the order S3 client, transfer utility, loader. A failure in an
        // earlier provider stops the later ones and skips provideUploader.
        Uploader result = module.provideUploader(amazonS3ClientProvider.get(),
                transferUtilityProvider.get(), loaderProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
