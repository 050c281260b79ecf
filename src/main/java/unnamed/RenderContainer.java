package unnamed;

/**
 * <p>Base class with a renderer and a presenter.</p>
 */
public abstract class RenderContainer extends ViewBase {
    /**
     * Returns the {@link Renderer} for this container.
     */
    public abstract Renderer getRenderer();

    /**
     * Returns the {@link Presenter} for this container.
     */
    public abstract Presenter getPresenter();
}
