/*
 * On its own thread, replaces the screen's list with a newly built page and then hides the loading
 * indicator.
 */
package unnamed;

final class PageReloader extends Thread {
	private GamePageScreen owner;

	PageReloader(GamePageScreen owner) {
		this.owner = owner;
	}

	public final void run() {
		// Removes the old list first, because `buildPage` swaps in a new `menuList` object.
		owner.elements.removeElement(owner.menuList);
		GamePageScreen.refreshPage(owner);
		owner.addElement(owner.menuList);
		GameState.hideLoading();
	}
}
