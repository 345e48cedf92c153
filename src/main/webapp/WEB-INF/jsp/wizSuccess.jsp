<p>Your account was created.</p>
