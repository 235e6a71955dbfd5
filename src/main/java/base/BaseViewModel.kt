package base

/**
 * Common parent of the home module's use cases (HomeViewModel, MenuViewModel), the BaseUseCase
 * that ViewModelFactory accepts.
 */
abstract class BaseViewModel
