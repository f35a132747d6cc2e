/*
 * Base for a phase screen: create stores the parent composite and model before calling init, so
 * subclasses can build widgets from both getters there, casting the untyped model.
 */
package dradelia.entity.method.phase.ui;

import org.eclipse.swt.widgets.Composite;

public abstract class PhaseMethodUI {

	private Object model;
	private Composite baseComposite;

	public void create(Composite baseComposite, Object model) {
		this.baseComposite = baseComposite;
		this.model = model;
		init();
	}

	public Object getModel() {
		return model;
	}

	public Composite getBaseComposite() {
		return baseComposite;
	}

	public abstract void init();

	public abstract void refresh();

	public abstract boolean isForwardEnabled();

}
