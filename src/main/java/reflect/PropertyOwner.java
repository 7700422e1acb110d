package reflect;

public interface PropertyOwner {
    PropertyBinding getBinding();
}
