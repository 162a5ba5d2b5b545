/*
 * Builds a list of text content in memory. populateList creates a new ArrayList and fills it with
 * 36 strings: 35 numbered photography tips followed by a closing request for feedback. Each add
 * passes an index equal to the list's current size, so every call appends and tip #N ends up at
 * index N-1. Nothing is read from files or kept in fields, so each call rebuilds the same list and
 * gives the caller its own list to change freely.
 */
package com.application.LearnPhotographyTipsAndTricks;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and no constructor logic, so an instance exists only to call populateList, and any
 * instance gives identical results.
 */
public class LoadContents {
	/**
	 * Runs the 36 add calls in strictly increasing index order. Reordering them would throw
	 * IndexOutOfBoundsException, because add(index, e) accepts only indices from 0 up to the
	 * current size.
	 */
	public List<String> populateList()
	{
		
		// Starts empty; the ArrayList grows itself as the 36 entries go in, so no size needs to be
		// given here.
		List<String> quotes=new ArrayList<String>();
		// Each tip follows one layout: a leading tab, then '#', the tip number and a heading in
		// capitals, then a carriage return and line feed, then the body. The CR LF pair appears
		// once per tip and is the only break between heading and body.
		quotes.add(0, "	#1 KNOW YOUR CAMERA\r\n Knowing your particular camera can help you learn its limitations. Understanding those limitations will help you creatively overcome them. At the very least, know where your instruction book is!");
		// Index 1 equals the size after the first add, so this call appends. The same holds for
		// every later call, which is how tip #2 sits at index 1 and, for example, index 9 holds
		// #10.
		quotes.add(1, "	#2 TIMING IS EVERYTHING\r\n Every camera has a lag between the moment the shutter button is pressed " +
				"and the actual moment the picture is taken. Older cameras have more lag than newer " +
				"models. Some cameras go into \u201cSleep ? mode when they aren\u2019t used for a few moments. " +
				"A sleeping camera can waste a few precious heartbeats while it wakes up, recharges " +
				"the flash and prepares the image chip.");
		// Adjacent literals joined with + form one compile-time constant. No separator is
		// inserted, so the trailing space in each fragment is what keeps words apart, as in
		// 'shoot. If your ' followed by 'camera'.
		quotes.add(2, "	#3 HOLD THE CAMERA CORRECTLY!\r\n The number one complaint in photography " +
				"is fuzzy pictures. Avoid holding the camera one-handed while you shoot. If your " +
				"camera has an eye-level finder use it rather than the LCD back panel. Two hands " + 
				"with elbows in to the body is the most stable way to hold a camera.");
		quotes.add(3, "	#4 SHAKE IT UP\r\n Image stabilization stabilizes YOU not the subject " +
				"Stabilization can allow you to hold the camera steady in lower light than normal, " + 
				"but it won\u2019t cause the shutter to fire fast enough to prevent motion blur.");
		quotes.add(4, "	#5 GOING STEADY\r\n In the battle against shaky images a tripod is the " +
				"number 1 tool available. Any picture will be sharper and have finer detail if it " +
				"is taken while tripod mounted. In some tight situations use a monopod to provide " +
				"almost as much advantage.");
		// The heading for this tip ends at 'BREATHE OUT'; 'Repeat as Needed' is already part of
		// the body after the CR LF.
		quotes.add(5, "	#6 BREATHE IN, BREATHE OUT\r\n Repeat as Needed A trick to" +
				" get the steadiest picture from a " +
				"hand-held camera: Exhale completely and then gently press the shutter button. This " + 
				"will eliminate any shake caused by your own breathing!");

		// Blank lines between add calls are only source layout and add nothing to any string.
		quotes.add(6, "	#7 KNOW HOW TO SET THE FLASH\r\n Flash is one of the main tools in photography. " +
				"Knowing the flash symbols and what they mean is a basic skill that everyone with " +
				"a camera should acquire.");


		quotes.add(7, "	#8 UNDERSTAND FLASH RANGE\r\n Nothing is more frustrating than taking a picture and " +
				"having it come out under exposed. Built-in flashes on any camera have a range of 15 feet or less." +
				" From 20 feet " +
				"From 9 feet.");
		quotes.add(8, "	#9 BECOME A FLASHER\r\n The contours of the human face create deep shadows in " +
				"pictures \u2013 especially below the brow line. Adding a flash both indoors and out " +
				"adds sparkle and life to the subjects eyes.");
		quotes.add(9, "	#10 THE SENSITIVE TYPE\r\n ISO refers to the light sensitivity of film or " +
				"a camera\u2019s image chip. Larger numbers (ISO 200 vs. 100, ISO 400 vs. 200) " +
				"mean more sensitivity for use in lower light or when we need faster shutter speeds "+
				"Higher ISO numbers (speeds) also can mean more grain in our pictures. The goal is " +
				"to use the lowest setting that meets our needs. Bringing it together Once you have " +
				"learned your flash functions and " +
				"how to set camera ISO you are on your way to better indoorpictures.");
		// Tip numbers in each heading are typed by hand, not derived from the add index. Keeping
		// the two in step (index = number - 1) is up to whoever edits this list.
		quotes.add(10, "	#11 USE THE HIGHEST RESOLUTION SETTING\r\n Always shoot your digital camera at the highest resolution  " +
				"possible.This is the setting that gets you the least number of " +
				"pictures on your memory card. An image file can always be downsized at your computer, but trying to make " +
				"an image file larger produces very poor results. Prints require large files. " +
				"Larger prints need larger files.");
		quotes.add(11, "	#12 TURN THE CAMERA OFF BEFORE REMOVING A MEMORY CARD\r\n Danger! " +
				"If a memory card is removed while the camera is still writing to it, ALL of " +
				"the pictures may become corrupt. To help prevent this from happening to you, " +
				"always turn off the camera before you try to remove the card. The camera won\u2019t " +
				"shut down until the last image is written.");
		quotes.add(12, "	#13 LOOK THROUGH THE VIEWFINDER AND SEE THE WHOLE PICTURE\r\n " +
				"Really look at the image before you shoot it. Is there a distracting glare on someone\u2019s " +
				"glasses? How about a stray tree branch that looks like it\u2019s " +
				"growing out of the subject\u2019s head? Don\u2019t just look at the subject, see the entire setting.");
		quotes.add(13, "	#14 THE RULE OF THIRDS\r\n The Rule of Thirds is a very useful guideline in creating " +
				"our pictures." +
				" The rule suggests that we divide the view screen into a tic-tac-toe grid and place important elements " +
				"where the lines intersect and horizons or vertical elements along the gridlines.");
		// A tip body may be one short sentence. There is no minimum length, and nothing pads or
		// trims entries.
		quotes.add(14, "	#15 LEADING US ON\r\n Leading lines lead the viewers eye into and through a photograph.");
		quotes.add(15, "	#16 PAN WITH THE ACTION\r\n Panning means to follow the movement of a subject " +
				"while shooting. This will emphasize motion and speed.");
		quotes.add(16, "	#17 ZOOM, ZOOM\r\n Zoom lenses are great tools but sometimes it\u2019s just best " +
				"to move closer to the subject. Look at the background behind both of these images." +
				" Notice how the zoomed image makes the background loom up behind the subject.");
		quotes.add(17, "	#18 SINK TO THEIR LEVEL\r\n If your subject is seated, crouch down to their eye level." +
				" When we shoot a picture looking down on someone we distort their faces in the 2 dimensional photograph. " +
				"This is especially true when shooting kids!");
		quotes.add(18, "	#19 USE HORIZONTAL AND VERTICAL COMPOSITION\r\n Don\u2019t get stuck in looking " +
				"at the world through a horizontal frame. Tall subjects should be shot vertically as should narrow subjects. " +
				"Also try to shoot anything  that moves top to bottom in a vertical composition. You will like the results better! " +
				"Composition is the term used to describe the arrangement and placement of elements in your photos.");
		quotes.add(19, "	#20 CAN-DO CAMERAS\r\n Look through the pictures you have taken over the last " +
				"year. Is there a specific  type of picture that always fails? Perhaps there is a camera that is " + 
				"better at taking pictures under those conditions. Longer zoom lens, a brighter lens, " +
				"or a stronger flash. ");
		// Values such as 4MP, 4X6 and 8X10 are plain text inside the literal; nothing is parsed or
		// computed from them.
		quotes.add(20, "	#21 MEGAPIXELS - KEEPING UP WITH THE JONESES\r\n Cameras are offered from 4MP to 10MP. " +
				"How many you need depends on your final output. Cameras with 4MP to 6MP for snapshots printed at 4X6." +
				" Cameras with 5MP to 10MP for people who like lots of 8X10\u2019s.");
		quotes.add(21, "	#22 USE RECHARGEABLE BATTERIES \r\n A freshly charged set of rechargeable batteries " +
				"will shoot more images than a fresh set of alkaline batteries NiMH* batteries can be recharged 1,200 times " +
				"\u2013 that means thousands of AA alkaline batteries not sent to the landfill! *Nickel Metal Hydride.");
		quotes.add(22, "	#23 DIGITAL MEANS NEVER\r\n Admitting you took a bad picture " +
				"A simple click of the erase button and all evidence of your bad pictures is gone. However as you learn " +
				"new techniques you really should look at the bad shots to see what you can improve. Review the bad shots, " +
				"learn from them, then erase them!");
		quotes.add(23, "	#24 BE INTERNET SAVVY\r\n We all know that a price too good to be true " +
				"usually isn\u2019t true at all. Yet every month we see the results of poor Internet purchases. " +
				"Every camera should come with a one-year warranty. ");
		// Unlike most entries, the CR LF ends its own fragment, and the body starts straight after
		// it with no space, at 'A Garage for Your Camera'.
		quotes.add(24, "	#25 CAMERA BAGS\r\n" +
				"A Garage for Your Camera" +
				" Cameras today have buttons, view " +
				"screens and switches all over their bodies. " +
				"A camera bag keeps dust and lint out of " +
				"the buttons and switches while protecting " +
				"the screens from scratches. Camera bags " +
				"also keep spare batteries and camera cords " +
				"handy and available.");
		// '$' and the other symbols are stored as ordinary characters. The method applies no
		// formatting, so nothing needs escaping beyond Java's own string rules.
		quotes.add(25, "	#26 A POCKETFUL OF MEMORIES\r\n Memory cards are solid state devices, but " +
				"they still fail at unwelcome moments. Having more than one memory card provides back-up in these situations. " +
				"Memory cards are inexpensive when compared to film: " +
				"A 1GB card holds 316 photos for a 6MP camera, or about the same as 9 rolls of 36 exp film. b. The card costs " +
				"$56 and can be reused indefinitely, an equal amount of film costs $57 and can be used only once!");
		quotes.add(26, "	#27 ON VACATION, ALTERNATE MEMORY CARDS\r\n Feeling a little worried about the safety " +
				"of your images on a once in a lifetime vacation? Use two or three cards and every day alternate which card " +
				"is in the camera. The odds of losing or damaging all of the cards at the same time are pretty slim compared " +
				"to the risk of carrying and losing only one card.");
		// The 'a.', 'b.' and 'c.' items stay inline in the body. Only the heading is set off by CR
		// LF, so these items do not start new lines.
		quotes.add(27, "	#28 DATA BACKUP\r\n Image files should be backed-up to a CD or DVD frequently. " +
				"The simplest way to back-up your important images is to get true photographic prints! " +
				"a. True photo prints last 90-120 years " +
				"b. Cheaper than home made ink jet prints " +
				"which usually last less than 20 years c. A new digital file can always be made by scanning " +
				"a print should your hard drive crash or your CD become unreadable.");
		quotes.add(28, "	#29 SOMEDAY I\u2019LL GET ORGANIZED\r\n With a digital camera " +
				"it\u2019s normal to take and retain thousands more pictures than you ever did with film. It\u2019s an easy " +
				"task today to find a picture you took last week, but how about if you try to find it three years from now? " +
				"Use an organization software program to organize your image files into categories and folders.");
		quotes.add(29, "	#30 SHARE YOUR PICTURES\r\n The reason we took our pictures in the first place was to share them. " +
				"Today there are many ways to do just that: a. Prints are still Number 1 b. Web albums are a close second" +
				" c. Email files to friends d. Create " +
				"one of a kind photo products like blankets, mugs or even coffee table books.");
		quotes.add(30, "	#31 I\u2019VE BEEN FRAMED!\r\n Why buy and frame other people\u2019s art? Purchase " +
				"three or four frames that compliment your decor and rotate a selection of your own photos through them. Odds and Ends.");
		quotes.add(31, "	#32 ROSE COLORED GLASSES\r\n Single Lens Reflex photographers have an " +
				"advantage over compact camera users " +
				"a. they can add creative filters to their images. " +
				"Most of the creative filter effects can be added " +
				"with a computer after the picture is taken, but computer manipulation can take 30 " +
				"minutes or more per image vs. the 30 seconds it takes to attach a filter!");
		quotes.add(32, "	#33 WHEN IN DOUBT, TAKE ANOTHER SHOT\r\n Digital images are basically free, " +
				"if you have any doubt about the last shot you took take it again! You can delete the bad one once you get " +
				"it home and on a larger computer screen. It\u2019s amazing how often these \u201cinsurance shots\ufffd? become our favorites!");
		quotes.add(33, "	#34 PROOF OF LIFE: THE SELF-TIMER FUNCTION\r\n If your camera is tripod mounted, " +
				"the self-timer is a great way to take a shot without touching the camera. " +
				"Even while tripod mounted the action of pushing the shutter button can introduce shake into the photo. " +
				"Of greater importance, you can get yourself back into your family album! Too often the family photographer" +
				" never appears in family pictures.");
		// This entry, #35 at index 34, is the last numbered tip.
		quotes.add(34, "	#35 PLAY, CREATE, EXPERIMENT\r\n Above all else, photography can be fun and an enjoyable hobby. " +
				"Learn the basic rules and tips to help you make good shots for your family records. Then set yourself free to " +
				"experiment and create your own rules and enjoy the freedom to create your own unique look.");
		// Index 35 is not a tip: it has no tab, no '#' heading and no CR LF, so it does not fit
		// the tip layout used above. The list therefore holds 36 entries but 35 tips.
		quotes.add(35, "Please feel free to contact or provide your suggestions or feedback on this app.");
		// Returns the list just built. No field keeps it, so changes the caller makes cannot reach
		// the next call's result.
		return quotes;
	}
}
