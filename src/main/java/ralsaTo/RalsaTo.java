package ralsaTo;

import javax.swing.JFrame;

/*
RalsaTo is the main class
that is used to call the Board
constructor as well as setting
up properties of the frame.
*/

public class RalsaTo extends JFrame{
	
	public RalsaTo(){
		add(new Board(5));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(610, 715);
		// Centering uses the size set above, so setSize must come first.
		setLocationRelativeTo(null);
		setTitle("Roger Wilco in Escape from Pestulon");
		setResizable(false);
		// Shown last, after every frame property is set.
		setVisible(true);
	}
	
	public static void main(String[] args){
		new RalsaTo();
	}
}//end RalsaTo class
