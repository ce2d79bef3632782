/*
 * Shows a paged list of game entries with a title, letting the user open an entry's URL or move
 * between pages. Entries are loaded once into a shared vector, and each page holds `columns`
 * consecutive entries. `buildPage` builds a fresh `ItemGroup`, with an up button first on every
 * page but the first and a down button last on every page but the final one. Key handling in
 * `update` opens the selected entry or changes `pageIndex`. A page change hands the rebuild to a
 * `PageReloader` thread while a loading indicator is shown.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import engine.base.DeviceContext;

public final class GamePageScreen extends TitledScreen {

	private Font font = Fonts.smallFont;
	/**
	 * Static, so the entries are loaded only by the first screen built and are reused by later
	 * ones.
	 */
	private static Vector items = null;
	private ImageButton downButton;	//尾部按钮
	private ImageButton upButton;	//头部按钮
	private int pageIndex = 0;	//页索引
	//列数
	private int columns = 2;	//屏幕宽度大于280时用4
	private int pageCount;
	public ItemGroup menuList;

	private static String freeCode = "0";//免费code,
	private int margin = 12;
	
	public GamePageScreen() {
		pageIndex=0;
		tabLabels[0] = "下载";
		tabLabels[1] = "返回";
		//初始化按鈕 向上，向下
		System.out.println("...1");
		downButton = new DownButton(ResourceLoader.loadImage("/res/down.png"));
		upButton = new UpButton(ResourceLoader.loadImage("/res/up.png"));
		System.out.println("...2");

		pageIndex = 0;
		//屏幕宽度大于280用4列,否则用2列
		columns = DeviceContext.screenWidth>280?4:2;
		
		//加载数据
		if(GameState.cache==null){
			GameState.init();
		}
		if(items==null) items = GameState.loadEntries();
		//计算分页形成用数据
		pageIndex = 0;
		// Ceiling division, e.g. 5 entries with 2 per page gives 3 pages.
		pageCount = (items.size() % columns != 0) ? items.size() / columns + 1 : items.size() /columns;
		//加载游戏列表
		buildPage();
		addElement(menuList);
	}

	private void buildPage(){
		int listX=originX;
		int listWidth=width;
		if(width>240){
			listWidth=240;
			listX=40;
		}
		
		menuList = new ItemGroup();
		if(pageIndex==0)
			menuList.setBounds(listX, originY + font.getHeight() + margin, listWidth, height - font.getHeight() - margin);
		else 
			menuList.setBounds(listX, originY + font.getHeight(), listWidth, height - font.getHeight());
		System.out.println("fontHeight:"+font.getHeight());
		
		menuList.cyclic = false;
		menuList.offsetX = 0;
		menuList.offsetY = 0;
		menuList.scrollY = 0;

		System.out.println("....1");
		
		// On later pages the up button sits at index 0, which shifts entry indices by one (see
		// `openSelectedItem`).
		if(pageIndex!=0){
			menuList.addItem(upButton);
			menuList.setFocus(upButton);
		}
		
		//计算边框及图标大小
		//itemHeight
		int listItemHeight=(menuList.viewHeight-(upButton.height<<1)-12-18)/columns+1;
		//logo图片大小
		int imgBoxHeight=listItemHeight;
		// Logo width is 60% of the inner width less 24, e.g. (240-24)*6/10 = 129 with zero
		// margins.
		int imgBoxWidth=(listWidth - menuList.marginLeft - menuList.marginRight-24)*6/10;
		
		//创建新的list列表信息
		GameListItem listItem;
		TextBlock textBox;
		
		System.out.println(".....2");
		//添加游戏列表
		int begin=pageIndex*columns;
		// Clamps the end to the list size, e.g. page 1 with 2 per page and 3 entries gives begin 2
		// and cnt 3.
		int cnt=(pageIndex+1)*columns<=items.size()?
				(pageIndex+1)*columns:items.size();
		
		System.out.println("....................................begin:"+begin+" cnt:"
				+cnt+" pageIndex"+pageIndex);
		for (; begin < cnt; begin++) {
			System.out.println("beginIndex："+begin);
			GameEntry entry = (GameEntry) items.elementAt(begin);
			System.out.println("...for in 1");
			listItem = new GameListItem();
			listItem.selectable=true;
			listItem.width = menuList.width;
			listItem.state = 0;//选择状态
			System.out.println("...for in 2");
			//logo图片
			if (entry.logo == null) {
				// Load failures are ignored, and a blank logo is drawn instead.
				try {
					entry.logo = GameState.loadLogo(entry.id);
				} catch (Exception ex) {
				}
			}
			if (entry.logo != null) {
				listItem.setImage(ResourceLoader.scaleImage(entry.logo,imgBoxWidth, imgBoxHeight));
			}else{
				listItem.setImage(ResourceLoader.scaleImage(ResourceLoader.loadImage("/res/blankLogo.png"),imgBoxWidth, imgBoxHeight));
			}
			System.out.println("...for in 3");
			//名称及价格标签
			textBox = new TextBlock();
			textBox.textColor = Fonts.textColor;
			listItem.setContent(textBox);
			textBox.wrapText = false; //这个参数决定是不是换行。
			textBox.offsetX = 1;
			textBox.offsetY = 0;
			textBox.marginLeft = 0;
			textBox.marginRight = 2;
			BaseItem nameLabel = textBox.addLabel(entry.name,Fonts.textColor);
			// Only a price string equal to `freeCode` is shown as free.
			BaseItem priceLabel = textBox.addLabel(entry.price.equals(freeCode)?"免费":"收费",Fonts.textColor);
			//设置位置
			textBox.offsetX = (byte)((imgBoxHeight-nameLabel.height-priceLabel.height)/2);
			System.out.println(begin);
			
			listItem.setContent(textBox);
			menuList.addItem(listItem);
			listItem.setContent(textBox);
		}
		// Focusing the down button here overrides any earlier focus on the up button.
		if(pageIndex<(pageCount-1)){
			menuList.addItem(downButton);
			menuList.setFocus(downButton);
		}

		menuList.layout();
		System.out.println("listSize:"+menuList.items.size());
	}
	
	public final void onAction(Object target, int actionCode) {
		super.onAction(target, actionCode);
		if (target == menuList) {
			System.out.println("....menuAction");
			openSelectedItem();
		}
	}

	private void openSelectedItem() {
		int selIndex = 0;
		// Subtracts one on later pages to skip the up button, e.g. page 2, 2 per page and
		// selectedIndex 1 gives entry 4.
		if(pageIndex==0)
			selIndex = pageIndex * columns + menuList.selectedIndex;
		else
			selIndex = pageIndex * columns + (menuList.selectedIndex-1);
		GameEntry entry = (GameEntry) items.elementAt(selIndex);
		System.out.println("+++++list selIndex:"+selIndex);
		ResourceLoader.openUrl(GameState.midlet, entry.url);
	}
	
	public final void update() {
		// 处理按钮返回事件
		if (DeviceContext.lastKey == 98) { //返回 page_state
			GameState.back();
		} else if (DeviceContext.lastKey == 99) { //OPEN_ITEM
			System.out.println("leftKey:"+menuList.selectedIndex);
			//添加左键事件
			if (menuList.focused instanceof ListItem) {
				openSelectedItem();
			} 
		} else if (DeviceContext.lastKey == Canvas.FIRE) { //OPEN_ITEM
			if (menuList.focused instanceof ListItem) {
				openSelectedItem();
			}else if (menuList.getSelected() instanceof ImageButton) {//翻页按钮
				if(menuList.selectedIndex==0){	//向上按钮
					// Clamps so the page index never goes below 0.
					pageIndex=pageIndex-1>=0?pageIndex-1:0;
					reloadPage();
				}else if(menuList.selectedIndex==menuList.items.size()-1){	//向下按钮
					System.out.println("..........next page");
					pageIndex++;
					reloadPage();
				}
			}
		} else {
			// 如果在列表中，滚动列表
			menuList.update();
		}
		try {
			// Throttles the per-frame update loop to about 20 calls a second.
			Thread.sleep(50);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}
	
	private void reloadPage(){//重新加载页面
		GameState.showLoading();
		// `PageReloader` hides the loading indicator after the rebuild.
		new PageReloader(this).start();
	}
	
	//rebuild list items of the current page
	static void refreshPage(GamePageScreen page){
		page.buildPage();
	}
	
	public final void paint(Graphics g) {
		super.paint(g);
		// Save color
		int saveColor = g.getColor();
		g.setColor(0x0);
		g.setFont(font);
		g.drawString("精品游戏", canvasWidth / 2, 25,
				Graphics.HCENTER | Graphics.TOP);
		// Reset color
		g.setColor(saveColor);
	}
}
