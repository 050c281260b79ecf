/*
 * Action mode that draws itself in a given ActionBarContextView and passes its life cycle to an
 * ActionMode.Callback. Title, subtitle and custom view are kept in the context view. The menu is a
 * MenuBuilder that reports item selections and mode changes back to this object, which relays them
 * to the callback. The finished flag limits the destroy callback to one call.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback
{
	public Context context;
	public ActionBarContextView contextView;
	public ActionMode.Callback callback;
	public MenuBuilder menu;
	public boolean finished;
	/**
	 * Weak, so the mode does not keep the custom view alive; getCustomView returns null once it is
	 * collected.
	 */
	public WeakReference<View> customViewRef;
	public boolean titleOptional2;

	public StandaloneActionMode(Context context, ActionBarContextView contextView, ActionMode.Callback callback, boolean titleOptional2)
	{
		this.context = context;
		this.contextView = contextView;
		this.callback = callback;
		// Uses the context view's context so menu items inflate with its theme; 1 is
		// MenuItem.SHOW_AS_ACTION_IF_ROOM, the default for new items.
		this.menu = new MenuBuilder(contextView.getContext()).setDefaultShowAsAction(1);
		// Registers this object so selections reach onMenuItemSelected and mode changes reach
		// onMenuModeChange.
		this.menu.setCallback(this);
		this.titleOptional2 = titleOptional2;
	}

	@Override
	public void finish()
	{
		// Repeated calls are ignored, so onDestroyActionMode runs only once.
		if (finished) return;

		finished = true;
		callback.onDestroyActionMode(this);
	}
	
	@Override
	public View getCustomView()
	{
		return customViewRef != null ? customViewRef.get() : null;
	}
	
	@Override
	public Menu getMenu()
	{
		return menu;
	}
	
	@Override
	public MenuInflater getMenuInflater()
	{
		// A new inflater on each call, bound to the context view's context.
		return new SupportMenuInflater(contextView.getContext());
	}
	
	@Override
	public CharSequence getSubtitle()
	{
		return contextView.getSubtitle();
	}
	
	@Override
	public CharSequence getTitle()
	{
		return contextView.getTitle();
	}
	
	@Override
	public void invalidate()
	{
		// Lets the callback refresh the menu; also runs on every menu mode change.
		callback.onPrepareActionMode(this, menu);
	}
	
	@Override
	public boolean isTitleOptional()
	{
		return contextView.j();
	}
	
	@Override
	public void setCustomView(View view)
	{
		this.contextView.setCustomView(view);
		// Passing null clears both the view and the reference.
		this.customViewRef = view != null ? new WeakReference<View>(view) : null;
	}
	
	@Override
	public void setSubtitle(int resId)
	{
		// Resource IDs resolve through the context given to the constructor, not the context
		// view's context.
		setSubtitle(context.getString(resId));
	}
	
	@Override
	public void setSubtitle(CharSequence subtitle)
	{
		contextView.setSubtitle(subtitle);
	}
	
	@Override
	public void setTitle(int resId)
	{
		setTitle(context.getString(resId));
	}
	
	@Override
	public void setTitle(CharSequence title)
	{
		contextView.setTitle(title);
	}
	
	@Override
	public void setTitleOptionalHint(boolean titleOptional)
	{
		// Stores the hint in the base class and also in the view; isTitleOptional reads the view,
		// not the base.
		super.setTitleOptionalHint(titleOptional);
		contextView.setTitleOptional(titleOptional);
	}
	
	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
	{
		return callback.onActionItemClicked(this, item);
	}
	
	@Override
	public void onMenuModeChange(MenuBuilder menu)
	{
		invalidate();
		contextView.l();
	}
}
