/*
 * Supplies an AWS TransferUtility by resolving an AmazonS3Client from its provider and passing it
 * to the module's provideAmazonTransferUtility on each get call.
 */
package com.bravenix.di.module;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideAmazonTransferUtilityFactory implements Factory<TransferUtility> {
  private final SSBModule module;

  private final Provider<AmazonS3Client> amazonS3ClientProvider;

  public SSBModule_ProvideAmazonTransferUtilityFactory(
      SSBModule module, Provider<AmazonS3Client> amazonS3ClientProvider) {
    this.module = module;
    this.amazonS3ClientProvider = amazonS3ClientProvider;
  }

  public static Factory<TransferUtility> create(SSBModule module, Provider<AmazonS3Client> amazonS3ClientProvider) {
    return new SSBModule_ProvideAmazonTransferUtilityFactory(module, amazonS3ClientProvider);
  }

  @Override
  public TransferUtility get() {
    // Each get asks the provider again, so whether successive utilities share one client depends
    // on that provider's binding.
    TransferUtility result =
        module.provideAmazonTransferUtility(amazonS3ClientProvider.get());
    // A null TransferUtility from the module raises NullPointerException with this message.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (TransferUtility) result;
  }
}
