<p>The sign-up was cancelled.</p>
