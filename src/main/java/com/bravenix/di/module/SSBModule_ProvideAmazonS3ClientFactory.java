/*
 * Supplies the AWS AmazonS3Client by calling the module's no-argument provideAmazonS3Client on
 * every get, rejecting a null client.
 */
package com.bravenix.di.module;

import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SSBModule_ProvideAmazonS3ClientFactory implements Factory<AmazonS3Client> {
  private final SSBModule module;

  public SSBModule_ProvideAmazonS3ClientFactory(SSBModule module) {
    this.module = module;
  }

  public static Factory<AmazonS3Client> create(SSBModule module) {
    return new SSBModule_ProvideAmazonS3ClientFactory(module);
  }

  @Override
  public AmazonS3Client get() {
    AmazonS3Client result = module.provideAmazonS3Client();
    // No caching happens here, so any sharing of one client across get calls has to come from the
    // module or a scoped binding.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (AmazonS3Client) result;
  }
}
