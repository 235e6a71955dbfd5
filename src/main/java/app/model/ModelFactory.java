/*
 * A single factory instance is created lazily in a nested class; get delegates to newModel, so
 * each call yields a fresh CartHolder.
 */
package app.model;

import dagger.internal.Factory;

/**
 * Factory that creates new {@link CartHolder} instances.
 */
public final class ModelFactory implements Factory<CartHolder> {
  public static ModelFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static CartHolder newModel() {
    return new CartHolder();
  }

  @Override
  public CartHolder get() {
    return newModel();
  }

  private static final class SingletonHolder {
    private static final ModelFactory instance = new ModelFactory();
  }
}
