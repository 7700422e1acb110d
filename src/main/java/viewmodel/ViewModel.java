package viewmodel;

/**
 * Something a ViewModelStore keeps across configuration changes: a view model or a nested store.
 */
public interface ViewModel {
}
